/*
 * Builds a fixed-size modal dialog that shows an information HTML page in a scrollable, read-only
 * editor pane above an OK button. The constructor loads the page from the class path, and
 * actionPerformed loads it again for every action it receives before disposing the dialog when the
 * source is the OK button. A read failure puts the exception text into the pane in place of the
 * page, and the window's close box also disposes the dialog.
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

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class Information extends JDialog implements ActionListener
	{
	
	private JEditorPane editorPane=new JEditorPane();
	private JPanel bandeau=new JPanel();
	/**
	 * Resolved once when the dialog is built and null if the resource is not on the class path;
	 * only actionPerformed checks it for null before loading.
	 */
	private URL information=getClass().getResource("/ressources/html/information.htm");

	private JButton b_ok=new JButton("OK",new ImageIcon(getClass().getResource("/ressources/icones/ok.gif"))); 
	private Font fonte=new Font("Dialog",Font.PLAIN,12);
	
//****************************************************//
//                                                    //
//                    CONSTRUCTEUR                    //
//                                                    //
//****************************************************//	
	
	public Information(JFrame parent)
		{
		 // The third argument makes the dialog modal, so input to the parent frame is blocked
		 // until dispose is called.
		 super(parent, "Information", true);
		 
     int dimX=636;
     int dimY=453;
     
     setResizable(false);

		 //Positionnement de la boîte de dialogue au centre de l'écran :
		 Toolkit boite=Toolkit.getDefaultToolkit();
		 Dimension ecran=boite.getScreenSize();
		 setSize(dimX,dimY);
		 // Centring by integer division: on a 1920 by 1080 screen the corner is at (1920-636)/2 =
		 // 642 and (1080-453)/2 = 313.
		 setLocation((ecran.width-dimX)/2,(ecran.height-dimY)/2);
		 
		 //Choix de l'icône du Frame :
		 setIconImage(boite.getImage(getClass().getResource("/ressources/icones/info1.gif")));

		 //Création de la zone déroulante avec le panneau de présentation :  
		
		 add(editorPane,"Center");
     editorPane.setBackground(new Color(255,255,204));
     editorPane.setEditable(false);
     
     // A component has only one parent, so wrapping the editor pane in the scroll pane moves it
     // out of the content pane, and the scroll pane then takes the Center slot of the border
     // layout.
     add(new JScrollPane(editorPane),"Center");
     
     //Bouton OK :

	   add(bandeau,"South");
	
	   bandeau.add(b_ok);
	   b_ok.setBackground(new Color(238,238,238));
	   b_ok.setMnemonic('O');
	   b_ok.setFont(fonte);
	   b_ok.addActionListener(this);

     //Insertion du texte dans la fenêtre:
		 
		 try {editorPane.setPage(information);}	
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
	//Action lorsque le bouton de sortie est sélectionné :

		public void actionPerformed(ActionEvent evt)
			{
			 Object source=evt.getSource();
			 // The page is loaded again, or a message printed when the URL is null, before the
			 // source is tested, so this happens for any action received, including the OK click.
			 if (information!=null)
         {
				 try { editorPane.setPage(information); }
           catch(IOException ex) {editorPane.setText(""+ex);}
         }
			 
			 else System.err.println("Le fichier html est introuvable");
			 
			 // Within this class only the OK button has this listener, and dispose releases the
			 // window and ends the modal wait.
			 if (source.equals(b_ok))
       {dispose();}
			 
			}
		
	}
