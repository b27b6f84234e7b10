/*
 * Builds a fixed-size modal dialog with three tabs, each a read-only, scrollable HTML pane, and an
 * OK button that disposes it. The pages are not loaded when the dialog is built: stateChanged
 * reacts to each tab selection by handing the matching page URL to that tab's pane, so a page is
 * first read when its tab is selected. The tab index is the single link between a tab, its pane
 * and its URL. Marque_onglet swaps a tab's icon for a second arrow image, and nothing puts the
 * first image back, so every tab that has been selected keeps the new icon.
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
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class Auteur extends JDialog implements ActionListener, ChangeListener {

	/**
	 * Written in stateChanged and read only there; the parameter of Marque_onglet has the same
	 * name and hides this field inside that method.
	 */
	private int n;

	private JTabbedPane classeur=new JTabbedPane();
	
	/**
	 * Icon given to every tab by addTab, until Marque_onglet replaces it for that tab.
	 */
	private ImageIcon icone_onglet=new ImageIcon(getClass().getResource("/ressources/icones/fleche_j.gif"));
	
	private JEditorPane onglet0=new JEditorPane();
	private JEditorPane onglet1=new JEditorPane();
  private JEditorPane onglet2=new JEditorPane();
	
	private JPanel bandeau=new JPanel();
	private JButton b_ok=new JButton("OK",new ImageIcon(getClass().getResource("/ressources/icones/ok.gif"))); 
	
	/**
	 * The three page URLs are resolved once when the dialog is built; a resource that is not on
	 * the class path leaves its URL null, which stateChanged checks before loading.
	 */
	URL aberrations_optiques50=getClass().getResource("/ressources/html/aberrations_optiques50.htm");
	URL solaire_stellaire10=getClass().getResource("/ressources/html/solaire_stellaire10.htm");
	URL vision40=getClass().getResource("/ressources/html/vision40.htm");
	
	private Font fonte=new Font("Dialog",Font.PLAIN,12);
	
//****************************************************//
//                                                    //
//                    CONSTRUCTEUR                    //
//                                                    //
//****************************************************//	

	// Définition des caractéristiques de la fenêtre de dialogue :
	
	public Auteur(JFrame parent)
		{
		 // The third argument makes the dialog modal, blocking input to the parent frame until
		 // dispose is called.
		 super(parent, "Du même auteur", true);
		 
     int dimX=690;
     int dimY=515;
     
     setResizable(false);
		 
		 //Positionnement de la boîte de dialogue au centre de l'écran :
		 Toolkit boite=Toolkit.getDefaultToolkit();
		 Dimension ecran=boite.getScreenSize();
		 setSize(dimX,dimY);
		 // Centring by integer division: on a 1920 by 1080 screen the corner is at (1920-690)/2 =
		 // 615 and (1080-515)/2 = 282.
		 setLocation((ecran.width-dimX)/2,(ecran.height-dimY)/2);
		 
		 //Choix de l'icône du Frame :
		 setIconImage(boite.getImage(getClass().getResource("/ressources/icones/auteur.gif")));

		 //Création des Onglets :
		 add(classeur);
		 // The listener is registered before any tab exists, so selection changes made while the
		 // tabs are added also reach stateChanged.
		 classeur.addChangeListener(this);
		 classeur.setTabPlacement(JTabbedPane.TOP);
		 classeur.setFont(fonte);
		 classeur.setBackground(new Color(160,160,160));
		 
		 //Première fenêtre :
     JScrollPane zonerdef0=new JScrollPane();
     // The editor pane becomes the scroll pane's view, so a long page scrolls inside its tab.
     zonerdef0.getViewport().add(onglet0);
     // The order of the addTab calls fixes the indices: this tab is 0, the next is 1 and the last
     // is 2, matching the branches of stateChanged.
     classeur.addTab("Aberrations optiques",icone_onglet,zonerdef0);

		 onglet0.setBackground(new Color(255,255,204));
	   // The pane is read-only, so the loaded HTML can be read and scrolled but not changed.
	   onglet0.setEditable(false);

	 	 //Deuxième fenêtre :
     JScrollPane zonerdef1=new JScrollPane();
     zonerdef1.getViewport().add(onglet1);
     classeur.addTab("Systèmes solaire et stellaire",icone_onglet,zonerdef1);

		 onglet1.setBackground(new Color(255,255,204));
		 onglet1.setEditable(false);
		 
	 	 //Troisième fenêtre :
     JScrollPane zonerdef2=new JScrollPane();
     zonerdef2.getViewport().add(onglet2);
     classeur.addTab("Vision",icone_onglet,zonerdef2);

		 onglet2.setBackground(new Color(255,255,204));
	   onglet2.setEditable(false);

		 
		 //Construction du panneau bas inférieur : 
		 
	   add(bandeau,"South");
	   bandeau.add(b_ok);

	   b_ok.setMnemonic('O');
	   b_ok.setFont(fonte);
	   b_ok.setBackground(new Color(238,238,238));
	   b_ok.addActionListener(this);

	   //Marquage de l'onglet affiché au départ :
	   Marque_onglet(0);
	 	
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
	 
	 //Définition des actions exécutées lorsque le bouton de sortie est sélectionné :
	 		 													
	public void actionPerformed(ActionEvent evt)
	 	{
		Object source=evt.getSource();
		
		    if (source.equals(b_ok))
		     	{dispose();}
		 
		}

//****************************************************//
//                                                    //
//                MÉTHODE STATE-CHANGED               //
//                                                    //
//****************************************************//	
	 
 	 //Définition des actions exécutées lorsque l'onglet sélectionné change :
	 
  public void stateChanged(ChangeEvent evt)
	 {
	  // The indices 0, 1 and 2 follow the order of the addTab calls above. A value of -1, meaning
	  // no selection, would make Marque_onglet throw.
	  n=classeur.getSelectedIndex();
	  
	  // The tab is marked before its page is loaded, so the icon changes even when the page URL is
	  // null.
	  Marque_onglet(n);

	  // Each branch pairs one index with its own pane and URL; a read failure puts the exception
	  // text into the pane in place of the page, and a null URL only writes a message to standard
	  // error.
	  if (n==0)
		{
		   if (aberrations_optiques50!=null)
		   	{try {onglet0.setPage(aberrations_optiques50);}
		     catch(IOException ex) {onglet0.setText(""+ex);}
		   }
		   
		   else System.err.println("Fichier introuvable.");
		}
		   
		else if (n==1)
			{
		   if (solaire_stellaire10!=null)
       {try {onglet1.setPage(solaire_stellaire10);}	
        catch(IOException ex) {onglet1.setText(""+ex);}
       }
		      else System.err.println("Fichier introuvable.");
		}
	
		else if (n==2)
	   {
	    if (vision40!=null)
		 {try {onglet2.setPage(vision40);}	
		    catch(IOException ex) {onglet2.setText(""+ex);}
		   }
		  else System.err.println("Fichier introuvable.");
		}
	
	}
	
	//****************************************************//
  //                                                    //
  //               MÉTHODE MARQUE_ONGLET                //
  //                                                    //
  //****************************************************//	
		
	//Changement de l'icône de l'onglet d'indice donné :
		
  public void Marque_onglet(int n)
	 {
    // A new icon is built on each call, and the index must name an existing tab, 0 to 2 here.
    classeur.setIconAt(n,new ImageIcon(getClass().getResource("/ressources/icones/fleche_r.gif")));
	 }
	
}
