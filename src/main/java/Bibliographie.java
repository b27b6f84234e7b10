/*
 * Builds a fixed-size modal dialog that shows a bibliography HTML page, loaded from the class path
 * into a read-only editor pane, above a bordered strip holding an OK button. The constructor loads
 * the page once, and actionPerformed loads it again for every action it receives before disposing
 * the dialog when the source is the OK button. A read failure shows the exception text in the pane
 * in place of the page.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class Bibliographie extends JDialog implements ActionListener
	{
	
	private JEditorPane editorPane=new JEditorPane();
	private JPanel bandeau=new JPanel();
	
	/**
	 * Resolved once when the dialog is built and null if the resource is not on the class path;
	 * the constructor passes it to setPage without a null check, while actionPerformed checks it
	 * first.
	 */
	private URL bibliographie=getClass().getResource("/ressources/html/bibliographie.htm");
	
	private JButton b_ok=new JButton("OK", new ImageIcon(getClass().getResource("/ressources/icones/ok.gif"))); 
	private Font fonte=new Font("Dialog",Font.PLAIN,12);
	
	
	public Bibliographie(JFrame parent)
		{
		 super(parent, "Bibliographie", true);
		 
     int dimX=480;
     int dimY=445;
     
     setResizable(false);

		 //Positionnement de la boîte de dialogue au centre de l'écran :
		 Toolkit boite=Toolkit.getDefaultToolkit();
		 Dimension ecran=boite.getScreenSize();
		 setSize(dimX,dimY);
		 // Centring by integer division: on a 1920 by 1080 screen the corner is at (1920-480)/2 =
		 // 720 and (1080-445)/2 = 317.
		 setLocation((ecran.width-dimX)/2,(ecran.height-dimY)/2);
		 
		 //Choix de l'icône du Frame :
		 setIconImage(boite.getImage(getClass().getResource("/ressources/icones/biblio.gif")));

		 //Création du panneau de présentation :  
		
		 add(editorPane,"Center");
		 editorPane.setBackground(new Color(255,255,204));
     // The pane is read-only, so the loaded page can be viewed but not edited.
     editorPane.setEditable(false);

     //Bouton OK :

	   add(bandeau,"South");
	   bandeau.setBorder(BorderFactory.createLineBorder(Color.gray));
	
	   bandeau.add(b_ok);
	   b_ok.setBackground(new Color(238,238,238));
	   b_ok.setMnemonic('O');
	   b_ok.setFont(fonte);
	   b_ok.addActionListener(this);

     //Insertion du texte dans la fenêtre:
		 
		 try {editorPane.setPage(bibliographie);}	
		   catch(IOException ex) {editorPane.setText(""+ex);}
	  
		 //Evénements associés à la fenêtre :
		 			 	
		 addWindowListener(new WindowAdapter() 
		 	{
		     public void windowClosing(WindowEvent e)
		     		{dispose();}
        });
		}

//****************************************************//
//                                                    //
//                MÉTHODE ACTIONPERFORMED             //
//                                                    //
//****************************************************//	

		public void actionPerformed(ActionEvent evt)
			{
			 Object source=evt.getSource();
			 
			 // The page is loaded again, or a message printed when the URL is null, before the
			 // source is tested, so this happens for any action received, including the OK click
			 // that then closes the dialog.
			 if (bibliographie!=null)
       {
				 try { editorPane.setPage(bibliographie); }
         catch(IOException ex) {editorPane.setText(""+ex);}
       }
			 
			 else System.err.println("Fichier introuvable.");
			 
			 if (source.equals(b_ok))
			   {dispose();}
			 
			 }
		}
