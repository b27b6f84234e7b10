/*
 * Builds and runs the main window of a Swing program about oscillating systems: a menu bar, a
 * right-click popup menu, a toolbar, a painted centre panel and a status bar. Most actions have
 * three controls (a menu-bar item, a popup item and a toolbar button), and they all feed the one
 * actionPerformed method, which tells them apart by comparing object references. It opens the
 * matching window, toggles a bar, or exits. The inner class Position rewrites the status label as
 * the mouse enters or leaves those controls. All widgets are fields built while the object is
 * created, and the constructor then wires them together.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.DefaultMetalTheme;
import javax.swing.plaf.metal.MetalLookAndFeel;

// **************************************************************************************
// Ce programme présente plusieurs systèmes oscillants communément rencontrés.
/*
*********************************       RESUME       **************************************

       INTRODUCTION --> Systèmes_oscillants41
	       FENETRES --> Harmonique
	                    Animal
	   FENETRES INFO --> Information
	                    Bibliographie
	                    Auteur
	                    Apropos
*/
//**************************************************************************************
//**************************************************************************************

public class Systemes_oscillants41 extends JFrame implements ActionListener 
{

   /**
    * Entry point: it turns on look-and-feel window decorations, builds the frame and shows it.
    */
   public static void main(String[] args) 
{
	// These two flags only affect frames and dialogs created after the call, so they must come
	// before the constructor below runs.
	JFrame.setDefaultLookAndFeelDecorated(true);
   	JDialog.setDefaultLookAndFeelDecorated(true);
   	Systemes_oscillants41 macadre = new Systemes_oscillants41();
   	// Closing the window ends the process; the frame applies this after its window listeners,
   	// including the constructor's dispose listener.
   	macadre.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);  	
   	macadre.setVisible(true);  	
}

//**************************************************************************************
// DEBUT DE LA DECLARATION DES MEMBRES
//**************************************************************************************

   private int larg_cadre=1024,haut_cadre=768;
   /**
    * Class name handed to UIManager.setLookAndFeel in the constructor; a failure there is caught
    * and only printed.
    */
   private String lookandfeel="javax.swing.plaf.metal.MetalLookAndFeel";
   /**
    * Light grey given as background to the menus, their items and the toolbar buttons.
    */
   private Color gris_clair = new Color(238,238,238);

 // la barre de menus, les différents menus déroulants et leurs items...
   private JMenuBar barre_menus=new JMenuBar();
      /**
       * Each entry here has a twin in the popup menu (suffix 2) and a toolbar button (prefix b_),
       * and every handler checks all three references together.
       */
      private JMenu menu1=new JMenu("Sommaire");
	    /**
	     * Every icon is loaded through getClass().getResource, so the /ressources/icones files
	     * must be on the classpath; a missing file gives a null URL and makes the ImageIcon
	     * constructor, and so the whole frame, fail.
	     */
	    private JMenuItem itemHarm1=new JMenuItem("Oscillateur harmonique",
	                             new ImageIcon(getClass().getResource("/ressources/icones/harmonique.gif")));
	    /**
	     * The constructor disables this entry and gives it no action listener, so only its
	     * status-bar text is wired.
	     */
	    private JMenuItem itemVdP1=new JMenuItem("Oscillateur de Van der Pol",
        	                     new ImageIcon(getClass().getResource("/ressources/icones/van_der_pol.gif")));
        private JMenuItem itemElast1=new JMenuItem("Oscillateur élastique horizontal",
        	                     new ImageIcon(getClass().getResource("/ressources/icones/elastique.gif")));
        private JMenuItem itemSimple1=new JMenuItem("Pendule simple",
        	                     new ImageIcon(getClass().getResource("/ressources/icones/simple.gif")));
        private JMenuItem itemPesant1=new JMenuItem("Pendule pesant",
								 new ImageIcon(getClass().getResource("/ressources/icones/pesant.gif")));
	    private JMenuItem itemAnimal1=new JMenuItem("Population animale",
    	                             new ImageIcon(getClass().getResource("/ressources/icones/animal.gif")));
	    /**
	     * Handled by the last test in actionPerformed, which calls System.exit(0).
	     */
	    private JMenuItem itemQuitter1=new JMenuItem("Quitter",
	                             new ImageIcon(getClass().getResource("/ressources/icones/quitter.gif")));
  
	  /**
	   * Both check items start selected, matching the toolbar and status bar that are visible at
	   * start; actionPerformed copies their state to the bars' visibility.
	   */
	  private JMenu menu2 = new JMenu("Options");
	    private JCheckBoxMenuItem itemIcones = new JCheckBoxMenuItem("Barre d'icônes",true);
	    private JCheckBoxMenuItem itemEtat = new JCheckBoxMenuItem("Barre d'état",true);
	  
	  /**
	   * Eight theme radio items; the constructor disables all of them and preselects itemAcier.
	   */
	  private JMenu menu3 = new JMenu("Thèmes");
	    private JRadioButtonMenuItem itemAcier = new JRadioButtonMenuItem("Acier");
	    private JRadioButtonMenuItem itemContraste = new JRadioButtonMenuItem("Contraste");
	    private JRadioButtonMenuItem itemEmeraude = new JRadioButtonMenuItem("Emeraude");
	    private JRadioButtonMenuItem itemMauve = new JRadioButtonMenuItem("Mauve");
	    private JRadioButtonMenuItem itemOrange = new JRadioButtonMenuItem("Orange");
	    private JRadioButtonMenuItem itemOxyde = new JRadioButtonMenuItem("Oxyde");
	    private JRadioButtonMenuItem itemPierre = new JRadioButtonMenuItem("Pierre");
	    private JRadioButtonMenuItem itemRubis = new JRadioButtonMenuItem("Rubis");
	    /**
	     * Groups the theme items so at most one of them is selected at a time.
	     */
	    private ButtonGroup groupe =new ButtonGroup();

	  /**
	   * Help menu whose four items each open their own window through the methods at the end of
	   * the class.
	   */
	  private JMenu menu4=new JMenu("?");
	    private JMenuItem itemInfo1=new JMenuItem("Information",
	                             new ImageIcon(getClass().getResource("/ressources/icones/info2.gif")));
	    private JMenuItem itemBiblio1=new JMenuItem("Bibliographie",
	                             new ImageIcon(getClass().getResource("/ressources/icones/biblio.gif")));
	    private JMenuItem itemAuteur1=new JMenuItem("Du même auteur",
	                             new ImageIcon(getClass().getResource("/ressources/icones/auteur.gif")));
	    private JMenuItem itemApropos1=new JMenuItem("A propos",
	                             new ImageIcon(getClass().getResource("/ressources/icones/apropos.gif")));
	
	 // le menu déroulant et ses items... 
	  private JPopupMenu menu_deroulant = new JPopupMenu();
        /**
         * Separate instances are needed because a Swing component can sit in only one container,
         * so the popup cannot reuse the menu-bar items.
         */
        private JMenuItem itemHarm2=new JMenuItem("Oscillateur harmonique",
        	                         new ImageIcon(getClass().getResource("/ressources/icones/harmonique.gif")));
        private JMenuItem itemVdP2=new JMenuItem("Oscillateur de Van der Pol",
        	                         new ImageIcon(getClass().getResource("/ressources/icones/van_der_pol.gif")));
        private JMenuItem itemElast2=new JMenuItem("Oscillateur élastique horizontal",
	                                   new ImageIcon(getClass().getResource("/ressources/icones/elastique.gif")));
	    private JMenuItem itemSimple2=new JMenuItem("Pendule simple",
	                                   new ImageIcon(getClass().getResource("/ressources/icones/simple.gif")));
	    private JMenuItem itemPesant2=new JMenuItem("Pendule pesant",
		                               new ImageIcon(getClass().getResource("/ressources/icones/pesant.gif")));
	    private JMenuItem itemAnimal2=new JMenuItem("Population animale",
                                       new ImageIcon(getClass().getResource("/ressources/icones/animal.gif")));
		private JMenuItem itemInfo2=new JMenuItem("Information",
	                               new ImageIcon(getClass().getResource("/ressources/icones/info2.gif")));
	    private JMenuItem itemBiblio2=new JMenuItem("Bibliographie",
	                               new ImageIcon(getClass().getResource("/ressources/icones/biblio.gif")));
	    private JMenuItem itemAuteur2=new JMenuItem("Du même auteur",
                                   new ImageIcon(getClass().getResource("/ressources/icones/auteur.gif")));
	    private JMenuItem itemApropos2=new JMenuItem("A propos",
	                               new ImageIcon(getClass().getResource("/ressources/icones/apropos.gif")));
	    private JMenuItem itemQuitter2=new JMenuItem("Quitter",
	                               new ImageIcon(getClass().getResource("/ressources/icones/quitter.gif")));
   
   // la barre d'icones et ses boutons...
      private JToolBar barre_icones=new JToolBar();
        /**
         * Toolbar buttons show only an icon; their label is given as tooltip text in the
         * constructor.
         */
        private JButton b_Harm=new JButton(new ImageIcon(getClass().getResource("/ressources/icones/harmonique.gif")));
        private JButton b_VdP=new JButton(new ImageIcon(getClass().getResource("/ressources/icones/van_der_pol.gif")));
        private JButton b_Elast=new JButton(new ImageIcon(getClass().getResource("/ressources/icones/elastique.gif")));
        private JButton b_Simple=new JButton(new ImageIcon(getClass().getResource("/ressources/icones/simple.gif")));
        private JButton b_Pesant=new JButton(new ImageIcon(getClass().getResource("/ressources/icones/pesant.gif")));
        private JButton b_Animal=new JButton(new ImageIcon(getClass().getResource("/ressources/icones/animal.gif")));
        private JButton b_Info=new JButton(new ImageIcon(getClass().getResource("/ressources/icones/info2.gif")));
        private JButton b_Biblio=new JButton(new ImageIcon(getClass().getResource("/ressources/icones/biblio.gif")));
        private JButton b_Auteur=new JButton(new ImageIcon(getClass().getResource("/ressources/icones/auteur.gif")));
        private JButton b_Apropos=new JButton(new ImageIcon(getClass().getResource("/ressources/icones/apropos.gif")));
        private JButton b_Quitter=new JButton(new ImageIcon(getClass().getResource("/ressources/icones/quitter.gif")));
   
   // le canevas, la barre d'état, l'étiquette d'état, les polices de caractères...
   private Canevas canevas=new Canevas(); 
      /**
       * Status bar docked at the bottom; hiding it through itemEtat lets BorderLayout give its
       * height to the canvas.
       */
      private JPanel barre_etat=new JPanel();
        private JPanel ligne=new JPanel();
          /**
           * Starting hint; the first time the mouse leaves a Position-watched control, mouseExited
           * replaces it with a single space, and it is never shown again.
           */
          private JLabel etat=new JLabel("Un clic droit permet de faire apparaître le menu contextuel.");
	   /**
	    * Regular 12-point font for menus, popup items and the status label.
	    */
	   private Font fonte1=new Font("Dialog",Font.PLAIN,12);
	   /**
	    * Large italic font used only by Canevas to draw its centre text.
	    */
	   private Font fonte2=new Font("Dialog",Font.ITALIC,60);
            									
//**************************************************************************************
// CONSTRUCTEUR DE LA CLASSE
//**************************************************************************************
	 
public Systemes_oscillants41()
{
    //centrage de la fenêtre principale sur l'écran
   Toolkit outils=Toolkit.getDefaultToolkit(); 
   // Screen size, read once, used to centre the fixed-size frame.
   Dimension ecran=outils.getScreenSize(); 
   setSize(larg_cadre,haut_cadre); 
   // Centres the frame on the screen; on a 1920x1080 screen the corner lands at ((1920-1024)/2,
   // (1080-768)/2) = (448, 156), and on a screen narrower than 1024 pixels x goes negative.
   setLocation((ecran.width-larg_cadre)/2,(ecran.height-haut_cadre)/2);
   setIconImage(outils.getImage(getClass().getResource("/ressources/icones/spirale.gif")));
   setTitle("SYSTEMES OSCILLANTS 4.1");
   // Fixed size keeps the canvas text, drawn at absolute coordinates, in the same place within the
   // frame.
   this.setResizable(false);
   
   // ajout d'items à la barre de menus et à ses menus déroulants...
   menu1.setMnemonic('S');
   menu1.setFont(fonte1);
   menu1.setBackground(gris_clair);
   menu1.add(itemHarm1);
   // A fresh Position per control; it keeps no state, and only the event source decides which text
   // appears.
   itemHarm1.addMouseListener(new Position());
   itemHarm1.setFont(fonte1);
   itemHarm1.setMnemonic('h');
   itemHarm1.setBackground(gris_clair);
   itemHarm1.addActionListener(this);
   menu1.add(itemVdP1);
   itemVdP1.addMouseListener(new Position());
   itemVdP1.setFont(fonte1);
   itemVdP1.setMnemonic('V');
   itemVdP1.setBackground(gris_clair);
   // Disabled and without an action listener, so this entry cannot reach actionPerformed.
   itemVdP1.setEnabled(false);
   menu1.add(itemElast1);
   itemElast1.addMouseListener(new Position());
   itemElast1.setFont(fonte1);
   itemElast1.setMnemonic('O');
   itemElast1.setBackground(gris_clair);
   itemElast1.setEnabled(false);
   menu1.add(itemSimple1);
   itemSimple1.addMouseListener(new Position());
   itemSimple1.setFont(fonte1);
   itemSimple1.setMnemonic('s');
   itemSimple1.setBackground(gris_clair);
   itemSimple1.setEnabled(false);
   menu1.add(itemPesant1);
   itemPesant1.addMouseListener(new Position());
   itemPesant1.setFont(fonte1);
   itemPesant1.setMnemonic('p');
   itemPesant1.setBackground(gris_clair);
   itemPesant1.setEnabled(false);
   menu1.add(itemAnimal1);
   itemAnimal1.addMouseListener(new Position());
   itemAnimal1.setFont(fonte1);
   itemAnimal1.setMnemonic('a');
   itemAnimal1.setBackground(gris_clair);
   // Population animale is the second active system entry, next to the harmonic oscillator.
   itemAnimal1.addActionListener(this);
   // The separator keeps Quitter apart from the system entries; Quitter has no Position listener,
   // so it leaves the status text alone.
   menu1.addSeparator();
   menu1.add(itemQuitter1);
   itemQuitter1.setMnemonic('Q');
   itemQuitter1.setFont(fonte1);
   itemQuitter1.setBackground(gris_clair);
   itemQuitter1.addActionListener(this);
   barre_menus.add(menu1);   
   
   // The 'O' mnemonic also appears on itemElast1 and itemOrange, but they belong to other menus,
   // so each menu's keys stay distinct.
   menu2.setMnemonic('O');
   menu2.setFont(fonte1);
   menu2.setBackground(gris_clair);
   menu2.add(itemIcones);
   itemIcones.setMnemonic('c');
   itemIcones.setFont(fonte1);
   itemIcones.setBackground(gris_clair);
   // Both check items go to the second if-chain in actionPerformed, which shows or hides the
   // matching bar.
   itemIcones.addActionListener(this);
   menu2.add(itemEtat);
   itemEtat.setMnemonic('t');
   itemEtat.setFont(fonte1);
   itemEtat.setBackground(gris_clair);
   itemEtat.addActionListener(this);
   barre_menus.add(menu2);
  
   menu3.setMnemonic('T');
   menu3.setFont(fonte1);
   menu3.setBackground(gris_clair);
   menu3.add(itemAcier);
   itemAcier.setMnemonic('A');
   itemAcier.setFont(fonte1);
   itemAcier.setBackground(gris_clair);
   // Theme items are added and grouped but disabled, so the selection cannot move away from Acier.
   itemAcier.setEnabled(false);
   menu3.add(itemContraste);
   itemContraste.setMnemonic('C');
   itemContraste.setFont(fonte1);
   itemContraste.setBackground(gris_clair);
   itemContraste.setEnabled(false);
   menu3.add(itemEmeraude);
   itemEmeraude.setMnemonic('E');
   itemEmeraude.setFont(fonte1);
   itemEmeraude.setBackground(gris_clair);
   itemEmeraude.setEnabled(false);
   menu3.add(itemMauve);
   itemMauve.setMnemonic('M');
   itemMauve.setFont(fonte1);
   itemMauve.setBackground(gris_clair);
   itemMauve.setEnabled(false);
   menu3.add(itemOrange);
   itemOrange.setMnemonic('O');
   itemOrange.setFont(fonte1);
   itemOrange.setBackground(gris_clair);
   itemOrange.setEnabled(false);
   menu3.add(itemOxyde);
   itemOxyde.setMnemonic('x');
   itemOxyde.setFont(fonte1);
   itemOxyde.setBackground(gris_clair);
   itemOxyde.setEnabled(false);
   menu3.add(itemPierre);
   itemPierre.setMnemonic('P');
   itemPierre.setFont(fonte1);
   itemPierre.setBackground(gris_clair);
   itemPierre.setEnabled(false);
   menu3.add(itemRubis);
   itemRubis.setMnemonic('R');
   itemRubis.setFont(fonte1);
   itemRubis.setBackground(gris_clair);
   itemRubis.setEnabled(false);
   groupe.add(itemAcier);
   groupe.add(itemContraste);
   groupe.add(itemEmeraude);
   groupe.add(itemMauve);
   groupe.add(itemOrange);
   groupe.add(itemOxyde);
   groupe.add(itemPierre);
   groupe.add(itemRubis);
   // Preselects the first theme so the group starts with one item checked.
   itemAcier.setSelected(true);
   barre_menus.add(menu3);
   
   menu4.setMnemonic('?');
   menu4.setFont(fonte1);
   menu4.setBackground(gris_clair);
   menu4.add(itemInfo1);
   itemInfo1.setMnemonic('n');
   itemInfo1.setFont(fonte1);
   itemInfo1.setBackground(gris_clair);
   itemInfo1.addActionListener(this);
   menu4.add(itemBiblio1);
   itemBiblio1.setMnemonic('B');   
   itemBiblio1.setFont(fonte1);
   itemBiblio1.setBackground(gris_clair);
   itemBiblio1.addActionListener(this);
   menu4.add(itemAuteur1);
   itemAuteur1.setMnemonic('m');   
   itemAuteur1.setFont(fonte1);
   itemAuteur1.setBackground(gris_clair);
   itemAuteur1.addActionListener(this);
   menu4.add(itemApropos1);
   itemApropos1.setMnemonic('A');   
   itemApropos1.setFont(fonte1);
   itemApropos1.setBackground(gris_clair);
   itemApropos1.addActionListener(this);
   barre_menus.add(menu4);
      // Installs the menu bar after all four menus are filled.
      setJMenuBar(barre_menus);

   // ajout d'item au menu déroulant...
   menu_deroulant.add(itemHarm2);
   itemHarm2.addMouseListener(new Position());
   itemHarm2.setFont(fonte1);
   itemHarm2.addActionListener(this);
   menu_deroulant.add(itemVdP2);
   itemVdP2.addMouseListener(new Position());
   itemVdP2.setFont(fonte1);
   itemVdP2.setEnabled(false);
   menu_deroulant.add(itemElast2);
   itemElast2.addMouseListener(new Position());
   itemElast2.setFont(fonte1);
   itemElast2.setEnabled(false);
   menu_deroulant.add(itemSimple2);
   itemSimple2.addMouseListener(new Position());
   itemSimple2.setFont(fonte1);
   itemSimple2.setEnabled(false);
   menu_deroulant.add(itemPesant2);
   itemPesant2.addMouseListener(new Position());
   itemPesant2.setFont(fonte1);
   itemPesant2.setEnabled(false);
   menu_deroulant.add(itemAnimal2);
   itemAnimal2.addMouseListener(new Position());
   itemAnimal2.setFont(fonte1);
   itemAnimal2.addActionListener(this);
   menu_deroulant.addSeparator();
   menu_deroulant.add(itemInfo2);
   itemInfo2.setFont(fonte1);
   itemInfo2.addActionListener(this);
   menu_deroulant.add(itemBiblio2);
   itemBiblio2.setFont(fonte1);
   itemBiblio2.addActionListener(this);   
   menu_deroulant.add(itemAuteur2);
   itemAuteur2.setFont(fonte1);
   itemAuteur2.addActionListener(this);   
   menu_deroulant.add(itemApropos2);
   itemApropos2.setFont(fonte1);
   itemApropos2.addActionListener(this);   
   menu_deroulant.addSeparator();
   menu_deroulant.add(itemQuitter2);
   itemQuitter2.setFont(fonte1);
   itemQuitter2.addActionListener(this);   
   // The popup trigger comes with the press on Linux and macOS and with the release on Windows,
   // so both are checked.
   this.addMouseListener(new MouseAdapter()
                                  {public void mousePressed(MouseEvent clic)
                                       {if (clic.isPopupTrigger())
                                                {menu_deroulant.show(clic.getComponent(),clic.getX(),clic.getY());}
                                       }
                                   // Same test on release; opening the popup at the click point
                                   // relative to the component that reported the event.
                                   public void mouseReleased(MouseEvent clic)
                                       {if (clic.isPopupTrigger())
                                                {menu_deroulant.show(clic.getComponent(),clic.getX(),clic.getY());}
	                                    }}); 
									    
   // ajout des boutons à la barre d'icônes...
   barre_icones.add(b_Harm);
   // The tooltip stands in for a text label, since the buttons carry only icons.
   b_Harm.setToolTipText("Oscillateur harmonique");
   b_Harm.addMouseListener(new Position());
   b_Harm.setBackground(gris_clair);
   b_Harm.addActionListener(this);
   barre_icones.add(b_VdP);
   b_VdP.setToolTipText("Oscillateur de Van der Pol");
   b_VdP.addMouseListener(new Position());
   b_VdP.setBackground(gris_clair);
   // The four buttons between harmonic and animal are disabled like their menu twins.
   b_VdP.setEnabled(false);
   barre_icones.add(b_Elast);
   b_Elast.setToolTipText("Oscillateur élastique");
   b_Elast.addMouseListener(new Position());
   b_Elast.setBackground(gris_clair);
   b_Elast.setEnabled(false);
   barre_icones.add(b_Simple);
   b_Simple.setToolTipText("Pendule simple");
   b_Simple.addMouseListener(new Position());
   b_Simple.setBackground(gris_clair);
   b_Simple.setEnabled(false);
   barre_icones.add(b_Pesant);
   b_Pesant.setToolTipText("Pendule pesant");
   b_Pesant.addMouseListener(new Position());
   b_Pesant.setBackground(gris_clair);
   b_Pesant.setEnabled(false);
   barre_icones.add(b_Animal);
   b_Animal.setToolTipText("Population animale");
   b_Animal.addMouseListener(new Position());
   b_Animal.setBackground(gris_clair);
   b_Animal.addActionListener(this);
   // Separators split the toolbar into systems, information windows and Quitter, matching the
   // order of the popup menu.
   barre_icones.addSeparator();
   barre_icones.add(b_Info);
   b_Info.setToolTipText("Information");
   b_Info.setBackground(gris_clair);
   b_Info.addActionListener(this);
   barre_icones.add(b_Biblio);
   b_Biblio.setToolTipText("Bibliographie");
   b_Biblio.setBackground(gris_clair); 
   b_Biblio.addActionListener(this);
   barre_icones.add(b_Auteur);
   b_Auteur.setToolTipText("Du même auteur");
   b_Auteur.setBackground(gris_clair); 
   b_Auteur.addActionListener(this);
   barre_icones.add(b_Apropos);
   b_Apropos.setToolTipText("A propos");
   b_Apropos.setBackground(gris_clair); 
   b_Apropos.addActionListener(this); 
   barre_icones.addSeparator();
   barre_icones.add(b_Quitter);
   b_Quitter.addActionListener(this);
   b_Quitter.setBackground(gris_clair);
   b_Quitter.setToolTipText("Quitter");

   // ajout du canevas, de la barre d'icônes et de la barre d'état...  
   this.add(canevas,BorderLayout.CENTER);
   // Blue-grey background; Canevas draws its white text on top of it.
   canevas.setBackground(new Color(153,153,204));
   this.add(barre_icones,BorderLayout.NORTH);
   this.add(barre_etat,BorderLayout.SOUTH);
   barre_etat.setBorder(BorderFactory.createLineBorder(Color.gray));
   // A 1x1 grid makes the single inner panel fill the whole status bar.
   GridLayout gl=new GridLayout(1,1);
   barre_etat.setLayout(gl);
   // Left-aligned flow with 5-pixel horizontal and 3-pixel vertical gaps sets the label's position
   // inside the bar.
   FlowLayout flo=new FlowLayout(FlowLayout.LEFT,5,3);
   ligne.setLayout(flo);
   ligne.add(etat);
   etat.setFont(fonte1);
   barre_etat.add(ligne);
      
   // définition du lookandfeel
   try{UIManager.setLookAndFeel(lookandfeel);
       // The Metal theme is read when the look and feel is installed, so after setting the theme a
       // new MetalLookAndFeel is installed to apply it.
       MetalLookAndFeel.setCurrentTheme(new DefaultMetalTheme());
       UIManager.setLookAndFeel(new MetalLookAndFeel());
       // The components above were built under the previous look and feel, so their UI delegates
       // are refreshed here.
       SwingUtilities.updateComponentTreeUI(this);}
   catch(Exception excep){System.out.println("Thème introuvable");}
   
   // fermeture de la fenêtre
   this.addWindowListener(new WindowAdapter()
                                       {public void windowClosing(WindowEvent w)
                                                 {dispose();}});
  
  // Opens the Apropos window during construction, before main makes the frame visible.
  Apropos();
}

//**************************************************************************************
// GESTION DES EVENEMENTS DONT LA SOURCE EST UN COMPOSANT
//**************************************************************************************

public void actionPerformed(ActionEvent e)
{Object source=e.getSource();

 // Three references per action; the non-short-circuit | gives the same true/false result as ||
 // here, since each operand is a plain comparison.
 if((source==itemHarm1)|(source==itemHarm2)|(source==b_Harm))
   {Harmonique();} 
   
 else if((source==itemAnimal1)|(source==itemAnimal2)|(source==b_Animal)) 
   {Animal();}
 
 else if((source==itemInfo1)|(source==itemInfo2)|(source==b_Info))
   {Information();}
 
 else if((source==itemBiblio1)|(source==itemBiblio2)|(source==b_Biblio))
   {Bibliographie();}
 
 else if((source==itemAuteur1)|(source==itemAuteur2)|(source==b_Auteur))
   {Auteur();}
 
 else if((source==itemApropos1)|(source==itemApropos2)|(source==b_Apropos))
   {Apropos();}
 
  // Separate from the chain above; a source matches at most one test, so at most one branch runs
  // per event.
  if(source==itemIcones)
  { if(itemIcones.isSelected()==true)
    {barre_icones.setVisible(true);}  
	else {barre_icones.setVisible(false);}
  }
  
  else if(source==itemEtat)
  { if(itemEtat.isSelected()==true)
    {barre_etat.setVisible(true);}  
	else {barre_etat.setVisible(false);}
  }
 
 // Tested last and on its own; System.exit ends the JVM without going through the windowClosing
 // listener.
 if((source==itemQuitter1)|(source==itemQuitter2)|(source==b_Quitter))
   {System.exit(0);}
}

//**************************************************************************************
// GESTION DES EVENEMENTS MULTISOURCES LIES A LA BARRE D'ETAT
//**************************************************************************************

   class Position extends MouseAdapter
       {public void mouseEntered(MouseEvent e)
                  {Object source=e.getSource();
				
			 // Sets a short description for the system controls; the Van der Pol controls get a
			 // single space, as if no text were shown.
			 if((source==itemHarm1)|(source==itemHarm2)|(source==b_Harm))
			       {etat.setText("Oscillations libres et amorties");} 
					  
					 else if((source==itemVdP1)|(source==itemVdP2)|(source==b_VdP))
					   {etat.setText(" ");}
					 
					    else if((source==itemElast1)|(source==itemElast2)|(source==b_Elast))
						   {etat.setText("Oscillations libres et amorties");}
						 
						    else if((source==itemSimple1)|(source==itemSimple2)|(source==b_Simple)) 
							   {etat.setText("Oscillations libres et amorties");}
						  
								else if((source==itemPesant1)|(source==itemPesant2)|(source==b_Pesant)) 
									{etat.setText("Oscillations libres et amorties");}
						
							    else if((source==itemAnimal1)|(source==itemAnimal2)|(source==b_Animal)) 
								   {etat.setText("Ordre et chaos");}
				}	
					
			/**
			 * Every watched source resets the label to a single space, whatever text mouseEntered
			 * had set.
			 */
			public void mouseExited(MouseEvent e)
			      {Object source=e.getSource(); 

				if((source==itemHarm1)|(source==itemHarm2)|(source==b_Harm))
			       {etat.setText(" ");} 
					  
				  else if((source==itemVdP1)|(source==itemVdP2)|(source==b_VdP))
					   {etat.setText(" ");}
					 
					else if((source==itemElast1)|(source==itemElast2)|(source==b_Elast))
						   {etat.setText(" ");}
						 
							else if((source==itemSimple1)|(source==itemSimple2)|(source==b_Simple)) 
							     {etat.setText(" ");}
						  
								else if((source==itemPesant1)|(source==itemPesant2)|(source==b_Pesant)) 
					                   {etat.setText(" ");}
						
							else if((source==itemAnimal1)|(source==itemAnimal2)|(source==b_Animal)) 
                                                   {etat.setText(" ");}}
	}
		
//**************************************************************************************
// CLASSE CONSTRUCTRICE DU CANEVAS
//**************************************************************************************

    class Canevas extends JPanel
       {public void paintComponent(Graphics g)
            {super.paintComponent(g);
	         // Paints the default panel background first, then white 60-point italic text over it.
	         g.setColor(Color.white);
             g.setFont(fonte2);
	         // The x and y are absolute pixels, and y is the baseline, so the text sits at this
	         // spot only because the frame size is fixed.
	         g.drawString("Version d'évaluation",238,340);}
      }

//**************************************************************************************
// METHODES DE LA CLASSE
//**************************************************************************************

public void Harmonique()
{Harmonique fen = new Harmonique(this);
 // Each call builds a new window with this frame as constructor argument, so repeated clicks give
 // separate instances.
 fen.setVisible(true);
}

   /**
    * Same pattern as Harmonique: a new Animal window each time it is called from actionPerformed.
    */
   public void Animal()
{Animal fen2 = new Animal(this);
 fen2.setVisible(true);
}  
   
   /**
    * Opens a new Information window; reached from itemInfo1, itemInfo2 or b_Info.
    */
   public void Information()
{Information fen3 = new Information(this);
 fen3.setVisible(true);
}  
   
   /**
    * Opens a new Bibliographie window for any of its three controls.
    */
   public void Bibliographie()
{Bibliographie fen4 = new Bibliographie(this);
 fen4.setVisible(true);
}   
   
   /**
    * Opens a new Auteur window for any of its three controls.
    */
   public void Auteur()
{Auteur fen5 = new Auteur(this);
 fen5.setVisible(true);
}   

   /**
    * Called by actionPerformed and also once at the end of the constructor, so an Apropos window
    * appears at startup.
    */
   public void Apropos()
{Apropos fen6 = new Apropos(this);
 fen6.setVisible(true);
}
   
} //fin de la classe Systemes_oscillants41
