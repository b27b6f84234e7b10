/*
 * Simulates a horizontal mass-spring oscillator, undamped or with dry friction, in a modal Swing
 * dialog with three tabs. The first tab shows an animated diagram with a phase point or energy
 * bars. The second shows a displacement-time graph or a phase portrait, and the third shows energy
 * curves against time, position or velocity. Controls write fields of the outer class and call
 * repaint, and the inner panel's paintComponent picks what to draw from numero_onglet and the
 * radio buttons. A 10 ms timer drives only the first tab; the graph tabs stop it and recompute
 * whole trajectories into the shared p, v and t on each repaint, so entering the first tab resets
 * them.
 */
import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**Oscillateur elastique :
Java educatif - Mecanique Newtonienne*/

public class Elastique extends JDialog implements ActionListener, AdjustmentListener, ChangeListener
{
//VARIABLES D'INSTANCE
 //Taille du cadre
  private int larg_cadre = 1024;
  /**
   * Dialog size in pixels, kept fixed by setResizable(false); the constructor centres the window
   * with it, and the paint code draws several labels at absolute canvas coordinates such as y 425,
   * 530 and 630.
   */
  private int haut_cadre = 768;
 
 //Variables entieres
  private int increment, intervalle, numero_onglet, nb_periodes_gra, nb_periodes_en, long_chaine;
  /**
   * Pixel geometry shared by the drawing methods. fep converts metres to diagram pixels (500, so
   * 0.1 m is 50 px); xp,yp and xg,yg are the diagram and phase-plane centres; x01 is the graphs'
   * left axis column, x02 their centre column and y0 their horizontal axis; xa,ya to xb,yb are
   * segment ends; yEca..yEmb are energy segment ends at two successive samples. paintComponent
   * sets x01, x02 and y0 before any helper reads them.
   */
  private int axe_horizontal, axe_vertical, fep, xg, yg, xp, yp, x01, x02, y0, xa, ya, xb, yb;
  private int yEca, yEcb, yEpa, yEpb, yEma, yEmb;

 //Variables reelles
  private double coef, g0, pas, pas_osc, pas_gra, pas_en, f, f_osc, f_gra, f_en, p0_osc, p0_gra;
  /**
   * Shared numeric state. p, v, t are the position in metres, the velocity and the time advanced
   * by the Euler methods; p1, v1, t1 hold the predictor; tp is the phase time of the closed-form
   * undamped animation. pas and f are the step and friction in use, copied from the per-tab _osc,
   * _gra or _en values before each computation. feh is horizontal pixels per period or per unit,
   * fev vertical pixels per unit, few = fev/w. Tab 2 sets fev to 1340 on every repaint, replacing
   * the value tab 1 used.
   */
  private double v0_osc, v0_gra, feh, fev, t, t1, p, p1, v, v1, w, tp, xs, xm, x, e_r, few, pmax;
  /**
   * v_max holds the largest |v| found in a sampling pass and sets the horizontal scale of the
   * velocity graphs; Ec, Ep and Em are recomputed per sample, multiplied by 590 in the bar chart
   * and left as v² and w²p² in the energy tab.
   */
  private double v_max, Ec, Ep, Em;
  
 //Variables booleennes
  private boolean action;
  /**
   * Display flags mirrored from check boxes and radio buttons by actionPerformed; the paint code
   * reads these flags rather than the widgets.
   */
  private boolean grad_quad_graphiques = true;
  private boolean mecanique = true;
  private boolean cinetique = true;
  private boolean potentielle = true;
  /**
   * Set as a pair by radio5 and radio6, so exactly one of graphe_temporel and portrait_phase is
   * true at a time.
   */
  private boolean graphe_temporel = true;
  private boolean portrait_phase = false;
  private boolean echelle_auto = true;
  /**
   * radio7, radio8 and radio9 each set all three of these, leaving exactly one true, which chooses
   * the horizontal variable of the energy tab.
   */
  private boolean graphe_energies1 = true;
  private boolean graphe_energies2 = false;
  private boolean graphe_energies3 = false;
 
 //Variables String
  private String chaine, couleur1 = "orange", couleur2 = "rouge", couleur3 = "rouge";
  /**
   * Colour names chosen in the three lists: couleur1 for the mass, couleur2 for the tab-1 curve,
   * couleur3 to couleur5 for Em, Ec and Ep. Each must be one of the nine names added to the lists;
   * Couleurs1 to Couleurs5 translate it to a Color and leave g unchanged for any other value.
   */
  private String couleur4 = "vert", couleur5 = "bleu";

 //Image
  private Image erreur;
  
 //Couleur personnalisee
  private Color gris_clair = new Color(238, 238, 238);

 //Timer
  private Timer declencheur;

 //Panels
  private JPanel bandeau = new JPanel();
  private JPanel ligne = new JPanel();
  /**
   * Creating this panel during field initialisation constructs and starts the 10 ms timer and sets
   * action, so declencheur is non-null before the constructor body and before any listener calls
   * stop or restart on it.
   */
  private Canevas canevas = new Canevas();
  /**
   * Tabs 0, 1 and 2 of this pane select what paintComponent draws; stateChanged copies the
   * selected index into numero_onglet.
   */
  private JTabbedPane classeur = new JTabbedPane();
  private JPanel onglet1 = new JPanel();
  private JPanel onglet2 = new JPanel();
  private JPanel onglet3 = new JPanel();
 
 //Icones
  private ImageIcon icone_onglet = new ImageIcon(getClass()
							.getResource("/ressources/icones/balle.gif"));
  
 //Panels
  private JPanel ligne1 = new JPanel();
  private JPanel ligne2 = new JPanel();
  private JPanel ligne3 = new JPanel();
  private JPanel ligne4 = new JPanel();
  private JPanel ligne5 = new JPanel();
  private JPanel ligne6 = new JPanel();
  private JPanel ligne7 = new JPanel();
  private JPanel ligne8 = new JPanel();
  private JPanel ligne9 = new JPanel();
  private JPanel ligne10 = new JPanel();
  private JPanel ligne11 = new JPanel();
  private JPanel ligne12 = new JPanel();
  private JPanel ligne13 = new JPanel();
  private JPanel ligne14 = new JPanel();
  private JPanel ligne15 = new JPanel();
  private JPanel ligne16 = new JPanel();
  private JPanel ligne17 = new JPanel();
  private JPanel ligne18 = new JPanel();
  private JPanel ligne19 = new JPanel();
  private JPanel ligne20 = new JPanel();
  private JPanel ligne21 = new JPanel();
  private JPanel ligne22 = new JPanel();
  private JPanel ligne23 = new JPanel();
  private JPanel ligne24 = new JPanel();
  private JPanel ligne25 = new JPanel();
  private JPanel ligne26 = new JPanel();
  private JPanel ligne27 = new JPanel();
  private JPanel ligne28 = new JPanel();
  private JPanel ligne29 = new JPanel();
  private JPanel ligne30 = new JPanel();
  private JPanel ligne31 = new JPanel();
  private JPanel ligne32 = new JPanel();
  private JPanel ligne33 = new JPanel();
  private JPanel ligne34 = new JPanel();
  private JPanel ligne35 = new JPanel();
  private JPanel ligne36 = new JPanel();
  private JPanel ligne37 = new JPanel();
  private JPanel ligne38 = new JPanel();
  private JPanel ligne39 = new JPanel();
  private JPanel ligne40 = new JPanel();
  private JPanel ligne41 = new JPanel();
  private JPanel ligne42 = new JPanel();
  private JPanel ligne43 = new JPanel();
  private JPanel ligne44 = new JPanel();
  private JPanel ligne45 = new JPanel();
  private JPanel ligne46 = new JPanel();
  private JPanel ligne47 = new JPanel();
  private JPanel ligne48 = new JPanel();
  private JPanel ligne49 = new JPanel();

 //Champ texte
  private JSpinner champ = new JSpinner(new SpinnerNumberModel(500,100,25000,100));

 //Boutons radio
  private ButtonGroup groupe1 = new ButtonGroup();
  /**
   * Undamped versus dry-friction model; the paint and timer code test isSelected on these two
   * directly, while actionPerformed only shows or hides the friction controls and restarts or
   * redraws.
   */
  private JRadioButton radio1 = new JRadioButton("Oscillateur idéal", true);
  private JRadioButton radio2 = new JRadioButton("Oscillateur réel", false);
  
  private ButtonGroup groupe2 = new ButtonGroup();
  /**
   * radio3 and radio4 get no listener: paintComponent checks them in tab 0 on each repaint, and
   * the running timer repaints every tick.
   */
  private JRadioButton radio3 = new JRadioButton("Trajectoire", true);
  private JRadioButton radio4 = new JRadioButton("Histogramme", false);
  
  private ButtonGroup groupe3 = new ButtonGroup();
  private JRadioButton radio5 = new JRadioButton("x = f (t/T0)", true);
  private JRadioButton radio6 = new JRadioButton("x'/w = f (x)", false);
 
  private ButtonGroup groupe4 = new ButtonGroup();
  private JRadioButton radio7 = new JRadioButton("E = f (t/T0)", true);
  private JRadioButton radio8 = new JRadioButton("E = f (x)", false);
  private JRadioButton radio9 = new JRadioButton("E = f (x')", false);
 
  private ButtonGroup groupe5 = new ButtonGroup();
  private JRadioButton radio10 = new JRadioButton("Em", true);
  private JRadioButton radio11 = new JRadioButton("Ec", false);
  private JRadioButton radio12 = new JRadioButton("Ep", false);

 //Barres de defilement
  private JScrollBar scrollbar1 = new JScrollBar(JScrollBar.HORIZONTAL, 3, 0, 1, 5);
  /**
   * Arguments are value, extent, minimum and maximum; with extent 0 getValue reaches the full
   * range. Handlers scale the integer: scrollbar1 1..5 to a step of 0.001..0.005, scrollbar3 and
   * scrollbar9 1..5 to 0.0001..0.0005, scrollbar2, 4 and 10 1..9 to friction 0.01..0.09,
   * scrollbar5 -10..10 to p0_gra -0.10..0.10, scrollbar6 -25..25 to v0_gra -2.5..2.5. scrollbar7
   * (1..15) and scrollbar8 (1..30) both set nb_periodes_gra, scrollbar11 (1..10) sets
   * nb_periodes_en. Defaults match the initial fields, e.g. 3 gives 0.003.
   */
  private JScrollBar scrollbar2 = new JScrollBar(JScrollBar.HORIZONTAL, 2, 0, 1, 9);
  private JScrollBar scrollbar3 = new JScrollBar(JScrollBar.HORIZONTAL, 3, 0, 1, 5);
  private JScrollBar scrollbar4 = new JScrollBar(JScrollBar.HORIZONTAL, 2, 0, 1, 9);
  private JScrollBar scrollbar5 = new JScrollBar(JScrollBar.HORIZONTAL, 5, 0, -10, 10);
  private JScrollBar scrollbar6 = new JScrollBar(JScrollBar.HORIZONTAL, 0, 0, -25, 25);
  private JScrollBar scrollbar7 = new JScrollBar(JScrollBar.HORIZONTAL, 8, 0, 1, 15);
  private JScrollBar scrollbar8 = new JScrollBar(JScrollBar.HORIZONTAL, 8, 0, 1, 30);
  private JScrollBar scrollbar9 = new JScrollBar(JScrollBar.HORIZONTAL, 3, 0, 1, 5);
  private JScrollBar scrollbar10 = new JScrollBar(JScrollBar.HORIZONTAL, 2, 0, 1, 9);
  private JScrollBar scrollbar11 = new JScrollBar(JScrollBar.HORIZONTAL, 5, 0, 1, 10);

 //Cases a cocher
  private JCheckBox coche1 = new JCheckBox("Grad. + quad.", true);
  /**
   * Starts checked, so fev is computed from the trajectory and the zoom spinner stays disabled
   * until this box is cleared.
   */
  private JCheckBox coche2 = new JCheckBox("Echelle auto.", true);
  private JCheckBox coche3 = new JCheckBox("Em", true);
  private JCheckBox coche4 = new JCheckBox("Ec", true);
  private JCheckBox coche5 = new JCheckBox("Ep", true);

 //Listes
  private JComboBox liste1 = new JComboBox();
  private JComboBox liste2 = new JComboBox();
  private JComboBox liste3 = new JComboBox();

 //Boutons standards
  private JButton b_information = new JButton("Information", new ImageIcon(getClass()
							.getResource("/ressources/icones/info1.gif")));
  
  /**
   * b_fermer is handled by the outer actionPerformed; b_tracer, b_pause and b_arreter are routed
   * to the canvas by action command, and b_information to frame1.
   */
  private JButton b_fermer = new JButton("Fermer", new ImageIcon(getClass()
							.getResource("/ressources/icones/fermer.gif")));
  
  private JButton b_tracer = new JButton(" Tracer", new ImageIcon(getClass()
							.getResource("/ressources/icones/tracer.gif")));
  
  private JButton b_pause = new JButton(" Pause", new ImageIcon(getClass()
							.getResource("/ressources/icones/pause.gif")));
  
  private JButton b_arreter = new JButton(" Arrêter", new ImageIcon(getClass()
							.getResource("/ressources/icones/arreter.gif")));

 //Textes
  private JLabel label1 = new JLabel("CHOIX");
 
  private JLabel label2 = new JLabel("COMMANDE");
 
  private JLabel label3 = new JLabel("PARAMETRES");
  private JLabel label4 = new JLabel("pas");
  /**
   * Initial label texts repeat the scroll bar defaults (3, 0.02, 5, 0, 8) because the handlers
   * rewrite them only when a bar moves.
   */
  private JLabel label5 = new JLabel("3");
  private JLabel label6 = new JLabel(" f");
  private JLabel label7 = new JLabel("0.02");
  private JLabel label8 = new JLabel("x0 = 10 cm");
  private JLabel label9 = new JLabel();
  private JLabel label10 = new JLabel("x'0 = 0 cm/s");
 
  private JLabel label11 = new JLabel("AFFICHAGE");
 
  private JLabel label12 = new JLabel("COULEURS");
  private JLabel label13 = new JLabel("Masse");
 
  private JLabel label14 = new JLabel("PARAMETRES");
  private JLabel label15 = new JLabel("pas");
  private JLabel label16 = new JLabel("3");
  private JLabel label17 = new JLabel(" f");
  private JLabel label18 = new JLabel("0.02");
  private JLabel label19 = new JLabel("   x0");
  private JLabel label20 = new JLabel("5");
  private JLabel label21 = new JLabel("  x'0");
  private JLabel label22 = new JLabel("0");
  private JLabel label23 = new JLabel("  t/T0");
  /**
   * label24 and label25 show the period counts of scrollbar7 and scrollbar8; only the one
   * belonging to the chosen tab-1 graph is visible.
   */
  private JLabel label24 = new JLabel("8");
  private JLabel label25 = new JLabel("8");
 
  private JLabel label26 = new JLabel(" REPRESENTATION ");
 
  private JLabel label27 = new JLabel("AFFICHAGE");
  private JLabel label28 = new JLabel("Z. v.");
 
  private JLabel label29 = new JLabel("COULEURS");
  private JLabel label30 = new JLabel("Courbe");
 
  private JLabel label31 = new JLabel("PARAMETRES");
  private JLabel label32 = new JLabel("pas");
  private JLabel label33 = new JLabel("3");
  private JLabel label34 = new JLabel(" f");
  private JLabel label35 = new JLabel("0.02");
  private JLabel label36 = new JLabel("x0 = 10 cm");
  private JLabel label37 = new JLabel("x'0 = 0 cm/s");
  private JLabel label38 = new JLabel("  t/T0");
  private JLabel label39 = new JLabel("5");
 
  private JLabel label40 = new JLabel("REPRESENTATION");
 
  private JLabel label41 = new JLabel("AFFICHAGE");
 
  private JLabel label42 = new JLabel("COULEURS");

 //Polices
  private Font fonte1 = new Font("Dialog", Font.PLAIN, 12);
  private Font fonte2 = new Font("Dialog", Font.BOLD, 13);
  private Font fonte3 = new Font("Dialog", Font.BOLD, 14);

 //Metriques de police
  private FontMetrics fontMetrics;
  
 //Frame
  Frame_information frame1 = new Frame_information();
 
 //Dialogue1
  Information dialogue1 = null;
  
//CONSTRUCTEUR  

  public Elastique(JFrame frame)
  {
   // Modal dialog owned by frame, so showing it blocks the caller until the dialog is closed.
   super(frame, "Oscillateur élastique horizontal", true);
   setResizable(false);
   Toolkit kit = Toolkit.getDefaultToolkit(); //instanciation
   Dimension screenSize = kit.getScreenSize();
   setSize(larg_cadre, haut_cadre);
   // Centres the fixed 1024x768 window: on a 1280x1024 screen the corner lands at (128, 128); a
   // smaller screen gives negative coordinates.
   setLocation((screenSize.width - larg_cadre) / 2, (screenSize.height - haut_cadre) / 2);
   setIconImage(kit.getImage(getClass().getResource("/ressources/icones/elastique.gif")));
  
   ///Panel "bandeau"/////////////////////////////////////////////////////////////////////////////
   add(bandeau, BorderLayout.NORTH);
   bandeau.setBorder(BorderFactory.createLineBorder(Color.gray));
   //Disposition conteneur
   GridLayout disposition_principale = new GridLayout(1,1);
   bandeau.setLayout(disposition_principale);
   
   ///................................................................................///
   //Panel "ligne"
   FlowLayout disposition1 = new FlowLayout(FlowLayout.LEFT, 10, 5);
   ligne.setLayout(disposition1);
   //Textes
   ligne.add(label1);
   label1.setFont(fonte1);
   
   //Oscillateur ideal
   ligne.add(radio1);
   groupe1.add(radio1);
   radio1.setFont(fonte1);
   radio1.setMnemonic(KeyEvent.VK_D);
   radio1.setToolTipText("Oscillations non amorties");
   radio1.addActionListener(this);
   
   //Oscillateur reel
   ligne.add(radio2);
   groupe1.add(radio2);
   radio2.setFont(fonte1);
   radio2.setMnemonic(KeyEvent.VK_E);
   radio2.setToolTipText("Oscillations amorties");
   radio2.addActionListener(this);
   
   //Information
   ligne.add(b_information);
   b_information.setBackground(gris_clair);
   // No listener is added here: Frame_information's constructor, run as a field initialiser after
   // this button was created, registers itself on b_information.
   b_information.setMnemonic(KeyEvent.VK_N);
   b_information.setFont(fonte1);
   
   //Fermer
   ligne.add(b_fermer);
   b_fermer.setBackground(gris_clair);
   b_fermer.setMnemonic(KeyEvent.VK_F);
   b_fermer.setFont(fonte1);
   b_fermer.addActionListener(this);
   
   //Panel bandeau
   bandeau.add(ligne);
   
   ///................................................................................///
   //Panel "canevas"
   add(canevas, BorderLayout.CENTER);
   canevas.setBackground(Color.white);
   
   ///................................................................................///
   //Classeur "classeur"
   classeur.setTabPlacement(SwingConstants.TOP);
   // Tab order fixes the indices 0, 1 and 2 that numero_onglet is compared with throughout the
   // paint and listener code.
   classeur.addTab("Oscillations", icone_onglet, onglet1);
   classeur.addTab("Graphiques", icone_onglet, onglet2);
   classeur.addTab("Energies", icone_onglet, onglet3);
   add(classeur, BorderLayout.EAST);
   classeur.setBorder(BorderFactory.createLineBorder(Color.gray));
   classeur.setFont(fonte1);
   // Listening on the pane lets stateChanged start the timer for tab 0 and stop it for the graph
   // tabs.
   classeur.addChangeListener(this);
   
   ///Panel "onglet1"/////////////////////////////////////////////////////////////////////////////
   GridLayout disposition2 = new GridLayout(16, 1);
   onglet1.setLayout(disposition2);
   
   FlowLayout disposition3 = new FlowLayout(FlowLayout.CENTER, 5, 10);
   ligne1.setLayout(disposition3);
   ligne1.add(label2);
   label2.setFont(fonte1);
   onglet1.add(ligne1);

   FlowLayout disposition4 = new FlowLayout(FlowLayout.CENTER, 5, 5);
   ligne2.setLayout(disposition4);
   ligne2.add(b_tracer);
   b_tracer.setBackground(gris_clair);
   b_tracer.setMnemonic(KeyEvent.VK_T);
   b_tracer.setFont(fonte1);
   // The canvas, not this dialog, handles the three animation buttons and tells them apart by
   // these command strings, which must equal the literals in Canevas.actionPerformed exactly,
   // accent included.
   b_tracer.setActionCommand("Tracer");
   b_tracer.addActionListener(canevas);
   onglet1.add(ligne2);

   FlowLayout disposition5 = new FlowLayout(FlowLayout.CENTER, 5, 5);
   ligne3.setLayout(disposition5);
   ligne3.add(b_pause);
   b_pause.setBackground(gris_clair);
   b_pause.setMnemonic(KeyEvent.VK_P);
   b_pause.setFont(fonte1);
   b_pause.setActionCommand("Pause");
   b_pause.addActionListener(canevas);
   onglet1.add(ligne3);

   FlowLayout disposition6 = new FlowLayout(FlowLayout.CENTER, 5, 5);
   ligne4.setLayout(disposition6);
   ligne4.add(b_arreter);
   b_arreter.setBackground(gris_clair);
   b_arreter.setMnemonic(KeyEvent.VK_A);
   b_arreter.setFont(fonte1);
   b_arreter.setActionCommand("Arrêter");
   b_arreter.addActionListener(canevas);
   onglet1.add(ligne4);

   FlowLayout disposition7 = new FlowLayout(FlowLayout.CENTER, 5, 10);
   ligne5.setLayout(disposition7);
   ligne5.add(label3);
   label3.setFont(fonte1);
   onglet1.add(ligne5);

   FlowLayout disposition8 = new FlowLayout(FlowLayout.CENTER, 5, 5);
   ligne6.setLayout(disposition8);
   ligne6.add(label4);
   label4.setToolTipText("Pas du tracé x E-3 (m)");
   label4.setFont(fonte1);
   ligne6.add(scrollbar1);
   scrollbar1.addAdjustmentListener(this);
   ligne6.add(label5);
   label5.setFont(fonte1);
   onglet1.add(ligne6);
   
   FlowLayout disposition9 = new FlowLayout(FlowLayout.CENTER, 5, 5);
   ligne7.setLayout(disposition9);
   // Friction controls start hidden because radio1, the undamped model, is selected; choosing
   // radio2 makes them visible in all three tabs.
   ligne7.add(label6); label6.setVisible(false);
   label6.setToolTipText("Coefficient de frottement");
   label6.setFont(fonte1);
   ligne7.add(scrollbar2); scrollbar2.setVisible(false);
   scrollbar2.addAdjustmentListener(this);
   ligne7.add(label7);
   label7.setVisible(false); label7.setFont(fonte1);
   onglet1.add(ligne7);

   FlowLayout disposition10 = new FlowLayout(FlowLayout.CENTER, 5, 5);
   ligne8.setLayout(disposition10);
   ligne8.add(label8);
   label8.setToolTipText("Position initiale");
   label8.setFont(fonte1);
   onglet1.add(ligne8);

   FlowLayout disposition11 = new FlowLayout(FlowLayout.LEFT, 5, 5);
   ligne9.setLayout(disposition11);
   ligne9.add(label9);
   label9.setToolTipText("Position");
   label9.setFont(fonte1);
   onglet1.add(ligne9);

   FlowLayout disposition12 = new FlowLayout(FlowLayout.CENTER, 5, 5);
   ligne10.setLayout(disposition12);
   ligne10.add(label10);
   label10.setToolTipText("Vitesse initiale");
   label10.setFont(fonte1);
   onglet1.add(ligne10);

   FlowLayout disposition13 = new FlowLayout(FlowLayout.CENTER, 5, 10);
   ligne11.setLayout(disposition13);
   ligne11.add(label11);
   label11.setFont(fonte1);
   onglet1.add(ligne11);

   FlowLayout disposition14 = new FlowLayout(FlowLayout.LEFT, 14, 5);
   ligne12.setLayout(disposition14);
   ligne12.add(radio3);
   groupe2.add(radio3);
   radio3.setMnemonic(KeyEvent.VK_R);
   radio3.setFont(fonte1);
   radio3.setToolTipText("Trajectoire de phase");
   onglet1.add(ligne12);

   FlowLayout disposition15 = new FlowLayout(FlowLayout.LEFT, 14, 5);
   ligne13.setLayout(disposition15);
   ligne13.add(radio4);
   groupe2.add(radio4);
   radio4.setMnemonic(KeyEvent.VK_H);
   radio4.setFont(fonte1);
   radio4.setToolTipText("Histogramme des énergies");
   onglet1.add(ligne13);

   FlowLayout disposition16 = new FlowLayout(FlowLayout.CENTER, 5, 10);
   ligne14.setLayout(disposition16);
   ligne14.add(label12);
   label12.setFont(fonte1);
   onglet1.add(ligne14);

   FlowLayout disposition17 = new FlowLayout(FlowLayout.CENTER, 5, 5);
   ligne15.setLayout(disposition17);
   ligne15.add(liste1);
   liste1.setBackground(Color.white);
   liste1.setFont(fonte1);
   // The same nine names go into all three lists and are the only values the Couleurs methods and
   // the colour branches of actionPerformed recognise.
   liste1.addItem("rouge");
   liste1.addItem("orange");
   liste1.addItem("jaune");
   liste1.addItem("vert");
   liste1.addItem("cyan");
   liste1.addItem("bleu");
   liste1.addItem("violet");
   liste1.addItem("gris");
   liste1.addItem("noir");
   // Registered before setSelectedItem below, so that initial selection already runs
   // actionPerformed, stores "orange" in couleur1 and colours label13.
   liste1.addActionListener(this);
   onglet1.add(ligne15);

   FlowLayout disposition18 = new FlowLayout(FlowLayout.CENTER, 5, 5);
   ligne16.setLayout(disposition18);
   ligne16.add(label13);
   label13.setFont(fonte1);
   onglet1.add(ligne16);

   //Initialisation de la liste
   liste1.setSelectedItem(couleur1);

   ///Panel "onglet2"/////////////////////////////////////////////////////////////////////////////
   GridLayout disposition19 = new GridLayout(16, 1);
   onglet2.setLayout(disposition19);
   
   FlowLayout disposition20 = new FlowLayout(FlowLayout.CENTER, 5, 10);
   ligne17.setLayout(disposition20);
   ligne17.add(label14);
   label14.setFont(fonte1);
   onglet2.add(ligne17);

   FlowLayout disposition21 = new FlowLayout(FlowLayout.CENTER, 5, 5);
   ligne18.setLayout(disposition21);
   ligne18.add(label15);
   label15.setToolTipText("Pas du tracé x E-4 (m)");
   label15.setFont(fonte1);
   ligne18.add(scrollbar3);
   scrollbar3.addAdjustmentListener(this);
   ligne18.add(label16);
   label16.setFont(fonte1);
   onglet2.add(ligne18);

   FlowLayout disposition22 = new FlowLayout(FlowLayout.CENTER, 5, 5);
   ligne19.setLayout(disposition22);
   ligne19.add(label17); label17.setVisible(false);
   label17.setToolTipText("Coefficient de frottement");
   label17.setFont(fonte1);
   ligne19.add(scrollbar4); scrollbar4.setVisible(false);
   scrollbar4.addAdjustmentListener(this);
   ligne19.add(label18);
   label18.setVisible(false); label18.setFont(fonte1);
   onglet2.add(ligne19);

   FlowLayout disposition23 = new FlowLayout(FlowLayout.LEFT, 5, 5);
   ligne20.setLayout(disposition23);
   ligne20.add(label19);
   label19.setToolTipText("Position initiale (cm)");
   label19.setFont(fonte1);
   ligne20.add(scrollbar5);
   scrollbar5.addAdjustmentListener(this);
   ligne20.add(label20);
   label20.setFont(fonte1);
   onglet2.add(ligne20);

   FlowLayout disposition24 = new FlowLayout(FlowLayout.LEFT, 5, 5);
   ligne21.setLayout(disposition24);
   ligne21.add(label21);
   label21.setToolTipText("Vitesse initiale (cm/s)");
   label21.setFont(fonte1);
   ligne21.add(scrollbar6);
   scrollbar6.addAdjustmentListener(this);
   ligne21.add(label22);
   label22.setFont(fonte1);
   onglet2.add(ligne21);

   FlowLayout disposition25 = new FlowLayout(FlowLayout.LEFT, 5, 5);
   ligne22.setLayout(disposition25);
   ligne22.add(label23);
   label23.setToolTipText("Nombre de périodes");
   label23.setFont(fonte1);
   ligne22.add(scrollbar7);
   scrollbar7.addAdjustmentListener(this);
   // scrollbar7 and scrollbar8 share this row; radio5 and radio6 show one at a time, and both
   // write nb_periodes_gra.
   ligne22.add(scrollbar8);
   scrollbar8.setVisible(false); scrollbar8.addAdjustmentListener(this);
   ligne22.add(label24); label24.setFont(fonte1);
   ligne22.add(label25);
   label25.setVisible(false); label25.setFont(fonte1);
   onglet2.add(ligne22);

   FlowLayout disposition26 = new FlowLayout(FlowLayout.CENTER, 5, 10);
   ligne23.setLayout(disposition26);
   ligne23.add(label26);
   label26.setFont(fonte1);
   onglet2.add(ligne23);

   FlowLayout disposition27 = new FlowLayout(FlowLayout.LEFT, 25, 5);
   ligne24.setLayout(disposition27);
   ligne24.add(radio5);
   groupe3.add(radio5);
   radio5.setFont(fonte1);
   radio5.setMnemonic(KeyEvent.VK_X);
   radio5.addActionListener(this);
   onglet2.add(ligne24);
   
   FlowLayout disposition28 = new FlowLayout(FlowLayout.LEFT, 25, 5);
   ligne25.setLayout(disposition28);
   ligne25.add(radio6);
   groupe3.add(radio6);
   radio6.setFont(fonte1);
   radio6.setMnemonic(KeyEvent.VK_W);
   radio6.addActionListener(this);
   onglet2.add(ligne25);

   FlowLayout disposition29 = new FlowLayout(FlowLayout.CENTER, 5, 10);
   ligne26.setLayout(disposition29);
   ligne26.add(label27);
   label27.setFont(fonte1);
   onglet2.add(ligne26);

   FlowLayout disposition30 = new FlowLayout(FlowLayout.LEFT, 16, 5);
   ligne27.setLayout(disposition30);
   ligne27.add(coche1);
   coche1.setMnemonic(KeyEvent.VK_G);
   coche1.setFont(fonte1);
   coche1.setToolTipText("Graduation + quadrillage");
   coche1.addActionListener(this);
   onglet2.add(ligne27);

   FlowLayout disposition31 = new FlowLayout(FlowLayout.LEFT, 16, 5);
   ligne28.setLayout(disposition31);
   ligne28.add(coche2);
   coche2.setMnemonic(KeyEvent.VK_E);
   coche2.setFont(fonte1);
   coche2.setToolTipText("Echelle vertivale automatique");
   coche2.addActionListener(this);
   onglet2.add(ligne28);

   FlowLayout disposition32 = new FlowLayout(FlowLayout.CENTER, 5, 5);
   ligne29.setLayout(disposition32);
   ligne29.add(label28); label28.setToolTipText("Zoom vertical");
   label28.setEnabled(false); label28.setFont(fonte1);
   ligne29.add(champ);
   // The zoom spinner is enabled only while Echelle auto. is cleared; its value then becomes fev
   // directly.
   champ.setEnabled(false); champ.setToolTipText("(100 à 25000)");
   champ.addChangeListener(this);
   onglet2.add(ligne29);

   FlowLayout disposition33 = new FlowLayout(FlowLayout.CENTER, 5, 10);
   ligne30.setLayout(disposition33);
   ligne30.add(label29);
   label29.setFont(fonte1);
   onglet2.add(ligne30);

   FlowLayout disposition34 = new FlowLayout(FlowLayout.CENTER, 5, 5);
   ligne31.setLayout(disposition34);
   ligne31.add(liste2);
   liste2.setBackground(Color.white);
   liste2.setFont(fonte1);
   liste2.addItem("rouge");
   liste2.addItem("orange");
   liste2.addItem("jaune");
   liste2.addItem("vert");
   liste2.addItem("cyan");
   liste2.addItem("bleu");
   liste2.addItem("violet");
   liste2.addItem("gris");
   liste2.addItem("noir");
   liste2.addActionListener(this);
   onglet2.add(ligne31);

   FlowLayout disposition35 = new FlowLayout(FlowLayout.CENTER, 5, 5);
   ligne32.setLayout(disposition35);
   ligne32.add(label30);
   // Red matches couleur2's default; later colours come from the liste2 branch of actionPerformed.
   label30.setForeground(Color.red); label30.setFont(fonte1);
   onglet2.add(ligne32);

   //Initialisation de la liste
   liste2.setSelectedItem(couleur2);
   
   ///Panel "onglet3"/////////////////////////////////////////////////////////////////////////////
   GridLayout disposition36 = new GridLayout(17, 1);
   onglet3.setLayout(disposition36);

   FlowLayout disposition37 = new FlowLayout(FlowLayout.CENTER, 5, 10);
   ligne33.setLayout(disposition37);
   ligne33.add(label31);
   label31.setFont(fonte1);
   onglet3.add(ligne33);

   FlowLayout disposition38 = new FlowLayout(FlowLayout.CENTER, 5, 5);
   ligne34.setLayout(disposition38);
   // Step and friction rows of the energy tab start hidden because the undamped energies are drawn
   // from the closed-form cosine, which uses no step.
   ligne34.add(label32); label32.setVisible(false);
   label32.setToolTipText("Pas du tracé x E-4 (rad)");
   label32.setFont(fonte1);
   ligne34.add(scrollbar9); scrollbar9.setVisible(false);
   scrollbar9.addAdjustmentListener(this);
   ligne34.add(label33); label33.setVisible(false);
   label33.setFont(fonte1);
   onglet3.add(ligne34);

   FlowLayout disposition39 = new FlowLayout(FlowLayout.CENTER, 5, 5);
   ligne35.setLayout(disposition39);
   ligne35.add(label34); label34.setVisible(false);
   label34.setFont(fonte1); label34.setToolTipText("Coefficient de frottement");
   ligne35.add(scrollbar10); scrollbar10.setVisible(false);
   scrollbar10.addAdjustmentListener(this);
   ligne35.add(label35); label35.setVisible(false);
   label35.setFont(fonte1);
   onglet3.add(ligne35);

   FlowLayout disposition40 = new FlowLayout(FlowLayout.CENTER, 5, 5);
   ligne36.setLayout(disposition40);
   ligne36.add(label36);
   label36.setToolTipText("Position initiale");
   label36.setFont(fonte1);
   onglet3.add(ligne36);

   FlowLayout disposition41 = new FlowLayout(FlowLayout.CENTER, 5, 5);
   ligne37.setLayout(disposition41);
   ligne37.add(label37);
   label37.setToolTipText("Vitesse initiale");
   label37.setFont(fonte1);
   onglet3.add(ligne37);

   FlowLayout disposition42 = new FlowLayout(FlowLayout.LEFT, 5, 5);
   ligne38.setLayout(disposition42);
   ligne38.add(label38);
   label38.setToolTipText("Nombre de périodes");
   label38.setFont(fonte1);
   ligne38.add(scrollbar11);
   scrollbar11.addAdjustmentListener(this);
   ligne38.add(label39);
   label39.setFont(fonte1);
   onglet3.add(ligne38);

   FlowLayout disposition43 = new FlowLayout(FlowLayout.CENTER, 5, 10);
   ligne39.setLayout(disposition43);
   ligne39.add(label40);
   label40.setFont(fonte1);
   onglet3.add(ligne39);

   FlowLayout disposition44 = new FlowLayout(FlowLayout.LEFT, 25, 5);
   ligne40.setLayout(disposition44);
   ligne40.add(radio7);
   groupe4.add(radio7);
   radio7.setMnemonic(KeyEvent.VK_T);
   radio7.setFont(fonte1);
   radio7.addActionListener(this);
   onglet3.add(ligne40);

   FlowLayout disposition45 = new FlowLayout(FlowLayout.LEFT, 25, 5);
   ligne41.setLayout(disposition45);
   ligne41.add(radio8);
   groupe4.add(radio8);
   radio8.setMnemonic(KeyEvent.VK_X);
   radio8.setFont(fonte1);
   radio8.addActionListener(this);
   onglet3.add(ligne41);

   FlowLayout disposition46 = new FlowLayout(FlowLayout.LEFT, 25, 5);
   ligne42.setLayout(disposition46);
   ligne42.add(radio9);
   groupe4.add(radio9);
   radio9.setMnemonic(KeyEvent.VK_E);
   radio9.setFont(fonte1);
   radio9.addActionListener(this);
   onglet3.add(ligne42);

   FlowLayout disposition47 = new FlowLayout(FlowLayout.CENTER, 5, 10);
   ligne43.setLayout(disposition47);
   ligne43.add(label41);
   label41.setFont(fonte1);
   onglet3.add(ligne43);

   FlowLayout disposition48 = new FlowLayout(FlowLayout.CENTER, 5, 5);
   ligne44.setLayout(disposition48);
   ligne44.add(coche3);
   coche3.setFont(fonte1); coche3.setToolTipText("Energie mécanique");
   coche3.addActionListener(this);
   onglet3.add(ligne44);

   FlowLayout disposition49 = new FlowLayout(FlowLayout.CENTER, 5, 5);
   ligne45.setLayout(disposition49);
   ligne45.add(coche4);
   coche4.setFont(fonte1); coche4.setToolTipText("Energie cinétique");
   coche4.addActionListener(this);
   ligne45.add(coche5);
   coche5.setFont(fonte1); coche5.setToolTipText("Energie potentielle");
   coche5.addActionListener(this);
   onglet3.add(ligne45);

   FlowLayout disposition50 = new FlowLayout(FlowLayout.CENTER, 5, 10);
   ligne46.setLayout(disposition50);
   ligne46.add(label42);
   label42.setFont(fonte1);
   onglet3.add(ligne46);

   FlowLayout disposition51 = new FlowLayout(FlowLayout.CENTER, 5, 5);
   ligne47.setLayout(disposition51);
   ligne47.add(liste3);
   liste3.setBackground(Color.white);
   liste3.setFont(fonte1);
   liste3.addItem("rouge");
   liste3.addItem("orange");
   liste3.addItem("jaune");
   liste3.addItem("vert");
   liste3.addItem("cyan");
   liste3.addItem("bleu");
   liste3.addItem("violet");
   liste3.addItem("gris");
   liste3.addItem("noir");
   liste3.addActionListener(this);
   onglet3.add(ligne47);


   FlowLayout disposition52 = new FlowLayout(FlowLayout.CENTER, 5, 5);
   ligne48.setLayout(disposition52);
   ligne48.add(radio10);
   groupe5.add(radio10);
   // Em, Ec and Ep start red, green and blue, matching couleur3 to couleur5; the selected radio
   // decides which of the three names liste3 edits.
   radio10.setFont(fonte1); radio10.setForeground(Color.red);
   radio10.setToolTipText("Energie mécanique");
   radio10.addActionListener(this);
   onglet3.add(ligne48);

   FlowLayout disposition53 = new FlowLayout(FlowLayout.CENTER, 5, 5);
   ligne49.setLayout(disposition53);
   ligne49.add(radio11);
   groupe5.add(radio11);
   radio11.setFont(fonte1); radio11.setForeground(new Color(0, 160, 0));
   radio11.setToolTipText("Energie cinétique");
   radio11.addActionListener(this);
   ligne49.add(radio12);
   groupe5.add(radio12);
   radio12.setFont(fonte1); radio12.setForeground(Color.blue);
   radio12.setToolTipText("Energie potentielle");
   radio12.addActionListener(this);
   onglet3.add(ligne49);
   
   //Initialisation de la liste
   liste3.setSelectedItem(couleur3);

 //Initialisations de variables
  p0_osc = 0.1; v0_osc = 0.0;
  p0_gra = 0.05; v0_gra = 0.0;
  // w = 2π makes the period T0 = 2π/w equal 1, so t is already in units of T0 and loops can run
  // while t < nb_periodes; fep = 500 draws 1 m as 500 px.
  increment = 0; fep = 500; w = 2.0*Math.PI; nb_periodes_gra = 8; nb_periodes_en = 5;
  // tp starts at π/(2w) = 0.25 so that sin(w*tp) = 1: the undamped animation begins at p = p0_osc
  // with v = 0, the same start the damped model uses.
  g0 = 9.81; tp = Math.PI/(2.0*w);
  pas_osc = 0.003; pas_gra = 0.0003; pas_en = 0.0003;
  f_osc = 0.02; f_gra = 0.02; f_en = 0.02;
  // Horizontal extent in pixels of the graph tabs; feh divides it by the number of periods in the
  // time graphs.
  axe_horizontal = 790;

 //Image
  erreur = kit.getImage(getClass().getResource("/ressources/icones/erreur.gif"));
 
 //Fermeture de la fenetre
  addWindowListener(new WindowAdapter()
  {
	// Stops the timer before disposing so no further ticks call repaint on the closed dialog.
	public void windowClosing(WindowEvent event)
	{
	declencheur.stop();
	Elastique.this.dispose();
	}
  });
 }  //constructeur

//METHODE D'INTERFACE

 //ActionListener
  public void actionPerformed(ActionEvent event)
  {
   // One handler for the lists, radio buttons, check boxes and Fermer; the if/else chains are
   // independent, so each event is tested against every group but only its source's branch acts.
   Object source = event.getSource();
   //Listes:--------------------------------------------------------------------------------
    //Couleur 1
     if (source == liste1)
     {couleur1 = (String)liste1.getSelectedItem();
      // These == tests compare references; they match because getSelectedItem returns one of the
      // literal strings added to the list, and equal string literals are the same interned object.
      if (couleur1 == "rouge") {label13.setForeground(Color.red);}
      if (couleur1 == "orange") {label13.setForeground(new Color(255, 132, 0));}
      if (couleur1 == "jaune") {label13.setForeground(Color.yellow);}
      if (couleur1 == "vert") {label13.setForeground(new Color(0, 160, 0));}
      if (couleur1 == "cyan") {label13.setForeground(Color.cyan);}
      if (couleur1 == "bleu") {label13.setForeground(Color.blue);}
      if (couleur1 == "violet") {label13.setForeground(new Color(128, 0, 128));}
      if (couleur1 == "gris") {label13.setForeground(Color.gray);}
      if (couleur1 == "noir") {label13.setForeground(Color.black);}
     }

    //Couleur 2
     if (source == liste2)
     {couleur2 = (String)liste2.getSelectedItem();
      if (couleur2 == "rouge") {label30.setForeground(Color.red);}
      if (couleur2 == "orange") {label30.setForeground(new Color(255, 132, 0));}
      if (couleur2 == "jaune") {label30.setForeground(Color.yellow);}
      if (couleur2 == "vert") {label30.setForeground(new Color(0, 160, 0));}
      if (couleur2 == "cyan") {label30.setForeground(Color.cyan);}
      if (couleur2 == "bleu") {label30.setForeground(Color.blue);}
      if (couleur2 == "violet") {label30.setForeground(new Color(128, 0, 128));}
      if (couleur2 == "gris") {label30.setForeground(Color.gray);}
      if (couleur2 == "noir") {label30.setForeground(Color.black);}
      // liste1 does not repaint here; the mass takes couleur1 at the next repaint, which the
      // running timer supplies in tab 0.
      repaint();
     }
    //Couleur 3
     if (source == liste3)
     {
      // liste3 edits the colour of whichever energy radio is selected; choosing radio10 to radio12
      // loads that energy's stored name back into liste3, which runs this branch again and
      // reapplies the same colour.
      if (radio10.isSelected())  //Mecanique
      {couleur3 = (String)liste3.getSelectedItem();
       if (couleur3 == "rouge") {radio10.setForeground(Color.red);}
       if (couleur3 == "orange") {radio10.setForeground(new Color(255, 132, 0));}
       if (couleur3 == "jaune") {radio10.setForeground(Color.yellow);}
       if (couleur3 == "vert") {radio10.setForeground(new Color(0, 160, 0));}
       if (couleur3 == "cyan") {radio10.setForeground(Color.cyan);}
       if (couleur3 == "bleu") {radio10.setForeground(Color.blue);}
       if (couleur3 == "violet") {radio10.setForeground(new Color(128, 0, 128));}
       if (couleur3 == "gris") {radio10.setForeground(Color.gray);}
       if (couleur3 == "noir") {radio10.setForeground(Color.black);}
      }
      else
      if (radio11.isSelected()) //Cinetique
      {couleur4 = (String)liste3.getSelectedItem();
       if (couleur4 == "rouge") {radio11.setForeground(Color.red);}
       if (couleur4 == "orange") {radio11.setForeground(new Color(255, 132, 0));}
       if (couleur4 == "jaune") {radio11.setForeground(Color.yellow);}
       if (couleur4 == "vert") {radio11.setForeground(new Color(0, 160, 0));}
       if (couleur4 == "cyan") {radio11.setForeground(Color.cyan);}
       if (couleur4 == "bleu") {radio11.setForeground(Color.blue);}
       if (couleur4 == "violet") {radio11.setForeground(new Color(128, 0, 128));}
       if (couleur4 == "gris") {radio11.setForeground(Color.gray);}
       if (couleur4 == "noir") {radio11.setForeground(Color.black);}
      }
      else
      if (radio12.isSelected()) //Potentielle
      {couleur5 = (String)liste3.getSelectedItem();
       if (couleur5 == "rouge") {radio12.setForeground(Color.red);}
       if (couleur5 == "orange") {radio12.setForeground(new Color(255, 132, 0));}
       if (couleur5 == "jaune") {radio12.setForeground(Color.yellow);}
       if (couleur5 == "vert") {radio12.setForeground(new Color(0, 160, 0));}
       if (couleur5 == "cyan") {radio12.setForeground(Color.cyan);}
       if (couleur5 == "bleu") {radio12.setForeground(Color.blue);}
       if (couleur5 == "violet") {radio12.setForeground(new Color(128, 0, 128));}
       if (couleur5 == "gris") {radio12.setForeground(Color.gray);}
       if (couleur5 == "noir") {radio12.setForeground(Color.black);}
      }
      repaint();
     }

   //Boutons radio:-------------------------------------------------------------------------
    if (source == radio1)
    {scrollbar2.setVisible(false); label6.setVisible(false); label7.setVisible(false);
     scrollbar4.setVisible(false); label17.setVisible(false); label18.setVisible(false);
     scrollbar9.setVisible(false); label32.setVisible(false); label33.setVisible(false);
     scrollbar10.setVisible(false); label34.setVisible(false); label35.setVisible(false);
     
     // Switching model in tab 0 restarts the animation from the top of the sine; in the graph tabs
     // it only redraws, since they recompute every curve per paint.
     if (numero_onglet == 0) {declencheur.restart(); action = true; tp = Math.PI/(2.0*w);}
     else
     if (numero_onglet == 1 | numero_onglet == 2) repaint();
    }
    else
    if (source == radio2)
    {scrollbar2.setVisible(true); label6.setVisible(true); label7.setVisible(true);
     // In tab 0 the friction bar is shown but disabled while the animation runs; Arrêter in
     // Canevas makes it editable again.
     scrollbar2.setEnabled(false); label6.setEnabled(false); label7.setEnabled(false);
      
     scrollbar4.setVisible(true); label17.setVisible(true); label18.setVisible(true);
     scrollbar4.setEnabled(true); label17.setEnabled(true); label18.setEnabled(true);
      
     scrollbar9.setVisible(true); label32.setVisible(true); label33.setVisible(true);
     scrollbar10.setVisible(true); label34.setVisible(true); label35.setVisible(true);
      
     // The damped state is integrated, not computed from time, so p, v, t and increment go back to
     // their initial values before the timer restarts.
     if (numero_onglet == 0)
     {declencheur.restart(); action = true; p = p0_osc; v = v0_osc; t = 0.0; increment = 0;}
     else
     if (numero_onglet == 1 | numero_onglet == 2) repaint();
    }
   if (source == radio5)  //Graphique t/T0
   {graphe_temporel = true; portrait_phase = false;
    // Each graph type keeps its own period bar, so switching copies that bar's value back into the
    // shared nb_periodes_gra.
    scrollbar7.setVisible(true); label24.setVisible(true); nb_periodes_gra = scrollbar7.getValue();
    scrollbar8.setVisible(false); label25.setVisible(false);
    label28.setText("Z. v."); label28.setToolTipText("Zoom vertical");
    repaint();
   }
   else
   if (source == radio6)  //Portrait de phase
   {graphe_temporel = false; portrait_phase = true;
    scrollbar7.setVisible(false); label24.setVisible(false);
    scrollbar8.setVisible(true); label25.setVisible(true); nb_periodes_gra = scrollbar8.getValue();
    // In the phase portrait the spinner value scales both axes, fev for x and fev/w for v, hence
    // the shorter label and tooltip.
    label28.setText("Z"); label28.setToolTipText("Zoom");
    repaint();
   }

   if (source == radio7)  //Graphique t/T0
   {graphe_energies1 = true; graphe_energies2 = false; graphe_energies3 = false;
    repaint();
   }
   else
   if (source == radio8)  //Graphique x
   {graphe_energies1 = false; graphe_energies2 = true; graphe_energies3 = false;
    repaint();
   }
   else
   if (source == radio9)  //Graphique x'
   {graphe_energies1 = false; graphe_energies2 = false; graphe_energies3 = true;
    repaint();
   }

   // Choosing an energy loads its stored colour into liste3, so the list shows, and then edits,
   // that energy's colour.
   if (source == radio10) liste3.setSelectedItem(couleur3);  //Em
   else
   if (source == radio11) liste3.setSelectedItem(couleur4);  //Ec
   else
   if (source == radio12) liste3.setSelectedItem(couleur5);  //Ep

   //Cases a cocher:------------------------------------------------------------------------
    //Graduation + Quadrillage
     if (source == coche1)
     {if (coche1.isSelected()) {grad_quad_graphiques = true;}
      else {grad_quad_graphiques = false;}
      repaint();
     }
    //Echelle automatique
     else
     if (source == coche2)
     {if (coche2.isSelected()) {echelle_auto = true; label28.setEnabled(false); champ.setEnabled(false);}
      else
       {echelle_auto = false; label28.setEnabled(true); champ.setEnabled(true);
        // Clearing auto scale hands fev to the spinner value at once; while auto is on,
        // paintComponent recomputes fev on every repaint and ignores the spinner.
        fev = ((Integer)champ.getValue()).intValue();
       }
      repaint();
     }
    //Energie mecanique
     else
     if (source == coche3)
     {if (coche3.isSelected()) {mecanique = true;}
      else {mecanique = false;}
      repaint();
     }
    //Energie cinetique
     else
     if (source == coche4)
     {if (coche4.isSelected()) {cinetique = true;}
      else {cinetique = false;}
      repaint();
     }
    //Energie potentielle
     else
     if (source == coche5)
     {if (coche5.isSelected()) {potentielle = true;}
      else {potentielle = false;}
      repaint();
     }

   //Boutons standards: 
    if (source == b_fermer)
    {declencheur.stop(); action = false; tp = Math.PI/(2.0*w);
     p = p0_osc; v = v0_osc; t = 0.0; increment = 0;
     this.dispose();
    }
  }
 //FIN DE LA METHODE
  
 //AdjustmentListener
  public void adjustmentValueChanged(AdjustmentEvent event)
  {
   // Each bar's integer is scaled into the field the paint code reads, while its label shows the
   // raw value; bars of the graph tabs repaint at once, and tab-0 bars take effect at the next
   // tick because paintComponent copies pas_osc and f_osc into pas and f each frame.
   Object source = event.getSource();

   //Pas de calcul "onglet1"
    if (source == scrollbar1)
    {pas_osc = event.getValue(); label5.setText("" + (int)pas_osc); pas_osc = pas_osc/1000.0;}
   //Coefficient de frottement "onglet1"
    else
    if (source == scrollbar2)
    {f_osc = event.getValue(); f_osc = f_osc/100.0;
     // The label shows the scaled double: bar value 3 gives 0.03.
     label7.setText("" + f_osc);
    }
   //Pas de calcul "onglet2"
    else
    if (source == scrollbar3)
    {pas_gra = event.getValue(); label16.setText("" + (int)pas_gra); pas_gra = pas_gra/10000.0;
     repaint();
    }
   //Coefficient de frottement "onglet2"
    else
    if (source == scrollbar4)
    {f_gra = event.getValue(); f_gra = f_gra/100.0;
     label18.setText("" + f_gra);
     repaint();
    }
   //Position initiale "onglet2"
    else
    if (source == scrollbar5)
    {p0_gra = event.getValue(); label20.setText("" + (int)p0_gra); p0_gra = p0_gra/100.0;
     repaint();
    }
   //Vitesse initiale "onglet2"
    else
    if (source == scrollbar6)
    {v0_gra = event.getValue(); label22.setText("" + (int)v0_gra); v0_gra = v0_gra/10.0;
     // The velocity bar divides by 10, so -25..25 becomes -2.5..2.5 while label22 keeps the raw
     // integer.
     repaint();
    }
    //Nombre de periodes_gra
    else
    if (source == scrollbar7)
    {nb_periodes_gra = event.getValue();
     // nb_periodes_gra is shared with scrollbar8; radio5 and radio6 copy back the value of the bar
     // that becomes visible.
     label24.setText("" + nb_periodes_gra);
     repaint();
    }
    //Nombre de periodes_por
    else
    if (source == scrollbar8)
    {nb_periodes_gra = event.getValue();
     label25.setText("" + nb_periodes_gra);
     repaint();
    }
   //Pas de calcul "onglet3"
    else
    if (source == scrollbar9)
    {pas_en = event.getValue(); label33.setText("" + (int)pas_en); pas_en = pas_en/10000.0;
     repaint();
    }
   //Coefficient de frottement "onglet3"
    else
    if (source == scrollbar10)
    {f_en = event.getValue(); f_en = f_en/100.0;
     label35.setText("" + f_en);
     repaint();
    }
    //Nombre de periodes_en
    else
    if (source == scrollbar11)
    {nb_periodes_en = event.getValue();
     label39.setText("" + nb_periodes_en);
     repaint();
    }
  }
 //FIN DE LA METHODE

 //ChangeListener
  public void stateChanged(ChangeEvent event)
  {
   // Handles both the tab pane and the zoom spinner and repaints after either.
   Object source = event.getSource();

   //Onglets
    if (source == classeur)
    {numero_onglet = classeur.getSelectedIndex();
     // Entering tab 0 restarts the animation from its initial state because the graph tabs
     // overwrote p, v, t and pas; entering another tab stops the timer, since those tabs draw
     // complete curves and do not animate.
     if (numero_onglet == 0)
     {scrollbar2.setEnabled(false); label6.setEnabled(false); label7.setEnabled(false);
      declencheur.restart(); action = true; tp = Math.PI/(2.0*w);
      p = p0_osc; v = v0_osc; t = 0.0; increment = 0;
     }
     else
      if (numero_onglet == 1 | numero_onglet == 2)  //onglets "Graphiques" et "Energies"
       {declencheur.stop(); action = false;}
    }

   //Champ texte
    if (source == champ)
    {fev = ((Integer)champ.getValue()).intValue();}

   repaint();
  }
 //FIN DE LA METHODE

//METHODES DE CLASSE

 //FONCTIONS
 //Oscillations non amorties
  private double fonction_ideal(double p, double v) {return -(w*w)*p;}
 //Oscillations amorties
  private double fonction_reel(double p, double v)
  {
   // Dry friction adds a constant acceleration of size f*g0 against the velocity: with f = 0.02 it
   // is 0.1962, so at p = 0.1 and v < 0 the result is 0.1962 - 39.478*0.1 = -3.75. v = 0 falls
   // into the else branch and is treated like positive velocity.
   if (v < 0.0) return (f*g0) - (w*w)*p;
   else
    return -(f*g0) - (w*w)*p;
  }
 //FIN DE LA METHODE

 //METHODES DE CALCUL
 //Methode de calcul d'Euler module 2 oscillations non amorties
  public void Methode_Euler_ideal(Graphics g, double pas)
  {
   // Improved Euler (Heun) step: an explicit Euler predictor (p1, v1), then p and v advance with
   // the average of the start and predicted slopes, and t by pas. With p = 0.1, v = 0, pas =
   // 0.001: v1 = -0.0039478, p becomes 0.09999803 and v about -0.0039478. A pas of 0 leaves p, v
   // and t unchanged.
   t1 = t + pas;
   p1 = p + pas*v;
   v1 = v + pas*fonction_ideal(p, v);
   p = p + pas*(v + v1)/2.0;
   // The velocity corrector evaluates the acceleration at the p just updated on the line above,
   // paired with the old v, and at the predictor point.
   v = v + pas*(fonction_ideal(p, v) + fonction_ideal(p1, v1))/2.0;
   t = t1;
  }
 //FIN DE LA METHODE

 //Methode de calcul d'Euler module 2 oscillations amorties
  public void Methode_Euler_reel(Graphics g, double pas)
  {
   t1 = t + pas;
   p1 = p + pas*v;
   v1 = v + pas*fonction_reel(p, v);
   p = p + pas*(v + v1)/2.0;
   // Same scheme with fonction_reel; each slope uses the sign of its own velocity, so a step
   // crossing v = 0 mixes the two friction directions.
   v = v + pas*(fonction_reel(p, v) + fonction_reel(p1, v1))/2.0;
   t = t1;
  }
 //FIN DE LA METHODE

 //Methode arrondi
  public double Arrondi(double nombre)
  { 
   // Rounds half away from zero: 2.5 gives 3, -2.5 gives -3 (n = -2, r = -0.5), -2.4 gives -2. The
   // int cast truncates toward zero, which is why the negative branch tests r <= -0.5 and
   // subtracts one. The result is a whole number returned as a double.
   int n = (int)nombre; //Partie entiere + signe. 
   double r = (nombre - n); //Partie decimale + signe. 
   if (nombre < 0) 
   {if (r <= -0.5) return (n - 1); else return n;}
   else {if (r < 0.5) return n; else return (n + 1);}
  }
 //FIN DE LA METHODE

 //METHODES GRAPHIQUES 
 //Couleurs1
  public void Couleurs1(Graphics g)
  {
   // Maps couleur1 to a Color on g; orange, green and violet use custom RGB values, and an unknown
   // name leaves g's colour as it was. Couleurs2 to Couleurs5 apply the same table to their own
   // field.
   if (couleur1 == "rouge") {g.setColor(Color.red);}
   if (couleur1 == "orange") {g.setColor(new Color(255, 132, 0));}
   if (couleur1 == "jaune") {g.setColor(Color.yellow);}
   if (couleur1 == "vert") {g.setColor(new Color(0, 160, 0));}
   if (couleur1 == "cyan") {g.setColor(Color.cyan);}
   if (couleur1 == "bleu") {g.setColor(Color.blue);}
   if (couleur1 == "violet") {g.setColor(new Color(128, 0, 128));}
   if (couleur1 == "gris") {g.setColor(Color.gray);}
   if (couleur1 == "noir") {g.setColor(Color.black);}
  }
 //FIN DE LA METHODE

 //Couleurs2
  public void Couleurs2(Graphics g)
  {
   if (couleur2 == "rouge") {g.setColor(Color.red);}
   if (couleur2 == "orange") {g.setColor(new Color(255, 132, 0));}
   if (couleur2 == "jaune") {g.setColor(Color.yellow);}
   if (couleur2 == "vert") {g.setColor(new Color(0, 160, 0));}
   if (couleur2 == "cyan") {g.setColor(Color.cyan);}
   if (couleur2 == "bleu") {g.setColor(Color.blue);}
   if (couleur2 == "violet") {g.setColor(new Color(128, 0, 128));}
   if (couleur2 == "gris") {g.setColor(Color.gray);}
   if (couleur2 == "noir") {g.setColor(Color.black);}
  }
 //FIN DE LA METHODE

 //Couleurs3
  public void Couleurs3(Graphics g)
  {
   if (couleur3 == "rouge") {g.setColor(Color.red);}
   if (couleur3 == "orange") {g.setColor(new Color(255, 132, 0));}
   if (couleur3 == "jaune") {g.setColor(Color.yellow);}
   if (couleur3 == "vert") {g.setColor(new Color(0, 160, 0));}
   if (couleur3 == "cyan") {g.setColor(Color.cyan);}
   if (couleur3 == "bleu") {g.setColor(Color.blue);}
   if (couleur3 == "violet") {g.setColor(new Color(128, 0, 128));}
   if (couleur3 == "gris") {g.setColor(Color.gray);}
   if (couleur3 == "noir") {g.setColor(Color.black);}
  }
 //FIN DE LA METHODE

 //Couleurs4
  public void Couleurs4(Graphics g)
  {
   if (couleur4 == "rouge") {g.setColor(Color.red);}
   if (couleur4 == "orange") {g.setColor(new Color(255, 132, 0));}
   if (couleur4 == "jaune") {g.setColor(Color.yellow);}
   if (couleur4 == "vert") {g.setColor(new Color(0, 160, 0));}
   if (couleur4 == "cyan") {g.setColor(Color.cyan);}
   if (couleur4 == "bleu") {g.setColor(Color.blue);}
   if (couleur4 == "violet") {g.setColor(new Color(128, 0, 128));}
   if (couleur4 == "gris") {g.setColor(Color.gray);}
   if (couleur4 == "noir") {g.setColor(Color.black);}
  }
 //FIN DE LA METHODE

 //Couleurs5
  public void Couleurs5(Graphics g)
  {
   if (couleur5 == "rouge") {g.setColor(Color.red);}
   if (couleur5 == "orange") {g.setColor(new Color(255, 132, 0));}
   if (couleur5 == "jaune") {g.setColor(Color.yellow);}
   if (couleur5 == "vert") {g.setColor(new Color(0, 160, 0));}
   if (couleur5 == "cyan") {g.setColor(Color.cyan);}
   if (couleur5 == "bleu") {g.setColor(Color.blue);}
   if (couleur5 == "violet") {g.setColor(new Color(128, 0, 128));}
   if (couleur5 == "gris") {g.setColor(Color.gray);}
   if (couleur5 == "noir") {g.setColor(Color.black);}
  }
 //FIN DE LA METHODE

 //Epaisseur du trait
  public void Trait(Graphics g, int epaisseur)
  {
   // Replaces g's stroke with a solid one epaisseur pixels wide; it stays for all later drawing on
   // this Graphics until another stroke is set.
   BasicStroke instrument = new BasicStroke(epaisseur);
   ((Graphics2D)g).setStroke(instrument);
  }
 //FIN DE LA METHODE

 //Epaisseur du trait continu
  public void Trait_continu(Graphics g, int epaisseur)
  {
   // Same effect as Trait: a solid stroke of width epaisseur on g.
   Graphics2D instrument2D = (Graphics2D)g;
   instrument2D.setStroke(new BasicStroke(epaisseur));//Trace en continu
  }
 //FIN DE LA METHODE

 //Trait pointille
  public void Trait_pointille(Graphics g, int motif)
  {
   Graphics2D instrument2D = (Graphics2D)g;
   // A one-element dash array makes dashes and gaps the same length, motif px, while the line
   // stays 1 px wide. The stroke remains on g for all later drawing in the same paint, so each
   // drawing routine sets its own stroke first.
   float[] points = {motif};//Longueur du pointille
   // Butt caps keep each dash exactly motif pixels long, and phase 0 starts every line with a
   // dash.
   instrument2D.setStroke(new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, points, 0.0f));
  }
 //FIN DE LA METHODE

 //Schema du pendule elastique
  public void Pendule_elastique(Graphics g)
  {
   // The diagram is anchored at x = 295, the rest position of the mass centre, on the canvas
   // mid-height; xm is the mass's left edge at rest and xs the wall end of the spring, 258 px left
   // of xp.
   xp = 295; yp = canevas.getSize().height/2;
   xm = xp - 30; xs = xp - 258;
   g.setColor(Color.lightGray); g.setFont(fonte1);
   // Dashed guides: one line at equilibrium for the undamped model, or two lines at ±intervalle,
   // the edges of the band where friction can hold the mass at rest.
   Trait_pointille(g, 8);
   if (radio1.isSelected())
   {g.drawLine(xp, yp - 50, xp, yp + 50);
    g.drawString("(Position", xp - 24, 425); g.drawString("d'équilibre)", xp - 29, 441);
   }
   if (radio2.isSelected())
   {intervalle = (int)Math.round((fep*f*g0)/(w*w));
    g.drawLine(xp - intervalle, yp - 50, xp - intervalle, yp + 50);
    g.drawLine(xp + intervalle, yp - 50, xp + intervalle, yp + 50);
    g.drawString("(Intervalle", xp - 26, 425); g.drawString("d'équilibre)", xp - 29, 441);
   }
   //Indicateur de deplacement et tige
   g.setColor(Color.gray);
   Trait_continu(g, 1);
   // The grey ruler above the mass spans from equilibrium to the current centre, x pixels long,
   // with end ticks 6 px high.
   g.drawLine(xp, yp - 40, (int)Math.round(xp + x), yp - 40);
   g.drawLine(xp, yp - 43, xp, yp - 37);
   g.drawLine((int)Math.round(xp + x), yp - 43, (int)Math.round(xp + x), yp - 37);
   // The 6 px rod is drawn before the mass, so the filled block covers the part of the rod under
   // it.
   Trait_continu(g, 6); g.drawLine((int)Math.round(xs), yp, xp + 80, yp);
   //Schema masse ponctuelle
   Couleurs1(g);
   // Block 60x50 centred on xp + x: at p = 0.1, x = 50 and the block spans 315 to 375.
   g.fillRect((int)Math.round(xm + x), yp - 25, 60, 50);
   g.setColor(Color.gray); Trait_continu(g, 1);
   g.drawRect((int)Math.round(xm + x), yp - 25, 60, 50);
   g.setColor(Color.white);
   // White cross at the mass centre, the point where the ruler ends.
   g.drawLine((int)Math.round(xp + x - 3.0), yp, (int)Math.round(xp + x + 3.0), yp);
   g.drawLine((int)Math.round(xp + x), yp - 3, (int)Math.round(xp + x), yp + 3);
   //Schematisation mur
   g.setColor(Color.darkGray); g.fillRect((int)Math.round(xs - 20.0), yp - 100, 20, 200);
   //Schema ressort en zigzag
   e_r = (xm - xs + x)/24.0;
   // Spring from xs to the block's left edge, split into 24 equal parts: a half stroke up, eleven
   // full zigzag strokes alternating ±20 px, and a half stroke back to yp. At rest e_r = (265 -
   // 37)/24 = 9.5; at x = 50 it is 11.6.
   g.drawLine((int)Math.round(xs), yp, (int)Math.round(xs + e_r), yp - 20);
   g.drawLine((int)Math.round(xs + e_r), yp - 20, (int)Math.round(xs + 3.0*e_r), yp + 20);
   g.drawLine((int)Math.round(xs + 3.0*e_r), yp + 20, (int)Math.round(xs + 5.0*e_r), yp - 20);
   g.drawLine((int)Math.round(xs + 5.0*e_r), yp - 20, (int)Math.round(xs + 7.0*e_r), yp + 20);
   g.drawLine((int)Math.round(xs + 7.0*e_r), yp + 20, (int)Math.round(xs + 9.0*e_r), yp - 20);
   g.drawLine((int)Math.round(xs + 9.0*e_r), yp - 20, (int)Math.round(xs + 11.0*e_r), yp + 20);
   g.drawLine((int)Math.round(xs + 11.0*e_r), yp + 20, (int)Math.round(xs + 13.0*e_r), yp - 20);
   g.drawLine((int)Math.round(xs + 13.0*e_r), yp - 20, (int)Math.round(xs + 15.0*e_r), yp + 20);
   g.drawLine((int)Math.round(xs + 15.0*e_r), yp + 20, (int)Math.round(xs + 17.0*e_r), yp - 20);
   g.drawLine((int)Math.round(xs + 17.0*e_r), yp - 20, (int)Math.round(xs + 19.0*e_r), yp + 20);
   g.drawLine((int)Math.round(xs + 19.0*e_r), yp + 20, (int)Math.round(xs + 21.0*e_r), yp - 20);
   g.drawLine((int)Math.round(xs + 21.0*e_r), yp - 20, (int)Math.round(xs + 23.0*e_r), yp + 20);
   g.drawLine((int)Math.round(xs + 23.0*e_r), yp + 20, (int)Math.round(xs + 24.0*e_r), yp);
  }
 //FIN DE LA METHODE

 //Trajectoire de phase
  public void Trajectoire_phase(Graphics g, int amplitude)
  {
   // Phase plane centred at x = 610 on the canvas mid-height; amplitude is the half-length of each
   // axis in pixels, 210 from paintComponent.
   xg = 610; yg = canevas.getSize().height/2;
   //Graduation + Quadrillage plan de phase
   g.setColor(Color.lightGray); Trait_pointille(g, 5);
   // Dashed reference circles of radius 46, 92, 138 and 184 px.
   g.drawOval(xg - 46, yg - 46, 92, 92);
   g.drawOval(xg - 92, yg - 92, 184, 184);
   g.drawOval(xg - 138, yg - 138, 276, 276);
   g.drawOval(xg - 184, yg - 184, 368, 368);

   //Axes plan de phase
    g.setColor(Color.black); Trait_continu(g, 1);
    g.drawLine(xg - amplitude, yg, xg + amplitude, yg);
    g.drawLine(xg + amplitude, yg, xg + amplitude - 3, yg - 3);
    g.drawLine(xg + amplitude, yg, xg + amplitude - 3, yg + 3);
    g.drawLine(xg, yg - amplitude, xg, yg + amplitude);
    g.drawLine(xg, yg - amplitude, xg - 3, yg - amplitude + 3);
    g.drawLine(xg, yg - amplitude, xg + 3, yg - amplitude + 3);
    g.setFont(fonte1); g.drawString("(vitesse/pulsation)", xg + 40, yg - amplitude + 15);
    g.drawString("(position)", xg + amplitude - 2, yg - 10);
    g.setFont(fonte2); g.drawString("x'/w", xg + 10, yg - amplitude + 15);
    g.drawString("x", xg + amplitude - 15, yg - 10);
    g.drawString("Plan de phase", xg - 45, 630);

   //Point anime de phase
    g.setColor(Color.red);
    // Both coordinates use the same factor, so an undamped orbit, where p² + (v/w)² = p0², is a
    // circle: p0_osc = 0.1 gives radius 185.5 px, just outside the 184 px circle. Screen y grows
    // downward, hence the minus.
    int X = xg + (int)Math.round(1855.0*p); int Y = yg - (int)Math.round(1855.0*v/w);
    g.fillOval(X - 3, Y - 3, 6, 6);
  }
 //FIN DE LA METHODE

 //Histogramme
  public void Histogramme_energies(Graphics g)
  {
   // Bars stand on base, 60 px below the canvas mid-height, at x 550, 602 and 654, each 50 px
   // wide.
   int x00 = 550, base = canevas.getSize().height/2 + 60;

   //Energies
    Ec = 590*v*v; Ep = 590*w*w*p*p; Em = Ec + Ep;
   g.setFont(fonte1);
   //Energie mecanique
    g.setColor(Color.red);
    // Each bar is filled with one-pixel horizontal lines from base up to round(E); the factor 590
    // above makes E a pixel height: p0 = 0.1 at rest gives Ep = 590*39.478*0.01 ≈ 233.
    for (int i = 0; i <= (int)Math.round(Em); i++)
     g.drawLine(x00, base - i, x00 + 50, base - i);
   //Energie cinetique
    g.setColor(Color.yellow);
    for (int i = 0; i <= (int)Math.round(Ec); i++)
     g.drawLine(x00 + 52, base - i, x00 + 102, base - i);
   //Energie potentielle
    g.setColor(Color.cyan);
    for (int i = 0; i <= (int)Math.round(Ep); i++)
     g.drawLine(x00 + 104, base - i, x00 + 154, base - i);

   //Indications et symboles
    g.setColor(Color.black); g.setFont(fonte2);
    g.drawString("Energies", x00 + 50, base + 48);
    g.setFont(fonte1);
    g.drawString("Em = Ec + Ep", x00 + 40, base + 64);
    g.drawString("Em", x00 + 17, base + 15);
    g.drawString("Ec", x00 + 70, base + 15);
    // Shares of Em, rounded: at p = 0.05 in the undamped model Ep = 58.2 of 232.9, shown as 25%,
    // and Ec as 75%.
    g.drawString((int)Math.round((100*Ec)/Em) + "%", x00 + 65, base + 28);
    g.drawString("Ep", x00 + 122, base + 15);
    g.drawString((int)Math.round((100*Ep)/Em) + "%", x00 + 117, base + 28);

    if (radio1.isSelected())
    {g.drawString("(Em = constante)", x00 + 30, base + 80);}
    if (radio2.isSelected())
    {g.drawLine(x00, base - 234, x00 + 50, base - 234);
     g.drawString("Em initiale", x00 - 70, base - 230);
     // Em finale is shown once the mass centre lies inside the friction band (|x| < intervalle,
     // both in pixels) and Ec is below one pixel.
     if (x < intervalle & x > - intervalle & Ec < 1.0)
     {g.drawString("Em finale", x00 - 65, base + 4);}
     else {g.drawString("(Em décroissante)", x00 + 27, base + 80);}
    }

    g.setFont(fonte2);
    g.setColor(Color.red); g.drawString("Em : Energie mécanique", x00, base + 120);
    g.setColor(Color.yellow); g.drawString("Ec : Energie cinétique", x00 + 9, base + 136);
    g.setColor(Color.cyan); g.drawString("Ep : Energie potentielle", x00 + 5, base + 152);
  }
 //FIN DE LA METHODE

 //Axes du graphique horizontal "onglet2"
  public void Axes_graphiques(Graphics g)
  {
   // Draws the tab-1 axes from x01, x02, y0 and axe_vertical set by paintComponent; the time graph
   // puts its vertical axis at the left margin x01, the phase portrait at the centre column x02.
   g.setColor(Color.black);
   Trait_continu(g, 1);
   if (graphe_temporel)  //Graphique temporel
   {g.drawLine(x01, y0, x01 + axe_horizontal + 30, y0);  //Droite horizontale
    g.drawLine(x01 + axe_horizontal + 30, y0, x01 + axe_horizontal + 23, y0 - 3);
    g.drawLine(x01 + axe_horizontal + 30, y0, x01 + axe_horizontal + 23, y0 + 3);
    g.drawLine(x01, y0 - axe_vertical, x01, y0 + axe_vertical);  //Droite verticale
    g.drawLine(x01, y0 - axe_vertical, x01 - 3, y0 - axe_vertical + 7);
    g.drawLine(x01, y0 - axe_vertical, x01 + 3, y0 - axe_vertical + 7);
    g.drawString("0", x01 - 15, y0 + 5);
    g.setFont(fonte2); g.drawString("t/T0", x01 + axe_horizontal + 10, y0 - 10);
    g.drawString("x", x01 + 10, y0 - axe_vertical + 10);
   }

   else
   if (portrait_phase)  //Portrait de phase "onglet2"
   {//C'est la ligne horizontale qui determine le centre du graphique (ordonnees)
    g.drawLine(x01 - 20, y0, x01 + axe_horizontal + 30, y0);  //Droite horizontale
    g.drawLine(x01 + axe_horizontal + 30, y0, x01 + axe_horizontal + 23, y0 - 3);
    g.drawLine(x01 + axe_horizontal + 30, y0, x01 + axe_horizontal + 23, y0 + 3);
    g.drawLine(x02, y0 - axe_vertical, x02, y0 + axe_vertical);  //Droite verticale
    g.drawLine(x02, y0 - axe_vertical, x02 - 3, y0 - axe_vertical + 7);
    g.drawLine(x02, y0 - axe_vertical, x02 + 3, y0 - axe_vertical + 7);
    g.setFont(fonte2);
    g.drawString("x", x01 + axe_horizontal + 10, y0 - 10);
    g.drawString("x'/w", x02 + 10, y0 - axe_vertical + 10);
   }
  }
 //FIN DE LA METHODE

 //Axes du graphique horizontal "onglet3"
  public void Axes_energies(Graphics g)
  {
   // Energy axes rise only upward from y0, since v² and w²p² cannot be negative; the time graph's
   // vertical axis sits at x01, the x and x' graphs' at x02 where the abscissa is zero. Axis
   // captions take the colours couleur3 to couleur5.
   g.setColor(Color.black);
   Trait_continu(g, 1);
   if (graphe_energies1)  //Graphique temporel
   {g.drawLine(x01, y0, x01 + axe_horizontal + 30, y0);  //Droite horizontale
    g.drawLine(x01 + axe_horizontal + 30, y0, x01 + axe_horizontal + 23, y0 - 3);
    g.drawLine(x01 + axe_horizontal + 30, y0, x01 + axe_horizontal + 23, y0 + 3);
    g.drawLine(x01, y0, x01, y0 - axe_vertical);  //Droite verticale
    g.drawLine(x01, y0 - axe_vertical, x01 - 3, y0 - axe_vertical + 7);
    g.drawLine(x01, y0 - axe_vertical, x01 + 3, y0 - axe_vertical + 7);
    g.drawString("0", x01 - 15, y0 + 5);
    g.setFont(fonte2); g.drawString("t/T0", x01 + axe_horizontal + 10, y0 - 10);
    Couleurs3(g); g.drawString("Em,", x01 + 10, y0 - axe_vertical + 10);
    Couleurs4(g); g.drawString("Ec,", x01 + 38, y0 - axe_vertical + 10);
    Couleurs5(g); g.drawString("Ep", x01 + 61, y0 - axe_vertical + 10);
    g.setFont(fonte1); g.setColor(Color.black);
    g.drawString("(%)", x01 + 81, y0 - axe_vertical + 10);
   }
   else
   if (graphe_energies2)  //Graphique x "onglet3"
   {//C'est la ligne horizontale qui determine le centre du graphique (ordonnees)
    g.drawLine(x01 - 15, y0, x01 + axe_horizontal + 30, y0);  //Droite horizontale
    g.drawLine(x01 + axe_horizontal + 30, y0, x01 + axe_horizontal + 23, y0 - 3);
    g.drawLine(x01 + axe_horizontal + 30, y0, x01 + axe_horizontal + 23, y0 + 3);
    g.drawLine(x02, y0, x02, y0 - axe_vertical);  //Droite verticale
    g.drawLine(x02, y0 - axe_vertical, x02 - 3, y0 - axe_vertical + 7);
    g.drawLine(x02, y0 - axe_vertical, x02 + 3, y0 - axe_vertical + 7);
    g.drawString("0", x02 - 3, y0 + 15);
    g.setFont(fonte1);
    g.drawString("(cm)", x01 + axe_horizontal + 17, y0 - 10);  //Unité
    g.setFont(fonte2); g.drawString("x", x01 + axe_horizontal + 5, y0 - 10);
    Couleurs3(g); g.drawString("Em,", x02 + 10, y0 - axe_vertical + 10);
    Couleurs4(g); g.drawString("Ec,", x02 + 38, y0 - axe_vertical + 10);
    Couleurs5(g); g.drawString("Ep", x02 + 61, y0 - axe_vertical + 10);
    g.setFont(fonte1); g.setColor(Color.black);
    g.drawString("(%)", x02 + 81, y0 - axe_vertical + 10);  //Unité
   }
   else
   if (graphe_energies3)  //Graphique x' "onglet3"
   {//C'est la ligne horizontale qui determine le centre du graphique (ordonnees)
    g.drawLine(x01 - 15, y0, x01 + axe_horizontal + 30, y0);  //Droite horizontale
    g.drawLine(x01 + axe_horizontal + 30, y0, x01 + axe_horizontal + 23, y0 - 3);
    g.drawLine(x01 + axe_horizontal + 30, y0, x01 + axe_horizontal + 23, y0 + 3);
    //La droite verticale se place sur le 0
    g.drawLine(x02, y0, x02, y0 - axe_vertical);  //Droite verticale
    g.drawLine(x02, y0 - axe_vertical, x02 - 3, y0 - axe_vertical + 7);
    g.drawLine(x02, y0 - axe_vertical, x02 + 3, y0 - axe_vertical + 7);
    g.drawString("0", x02 - 3, y0 + 15);
    g.setFont(fonte1);
    g.drawString("(cm/s)", x01 + axe_horizontal + 8, y0 - 10);  //Unité
    g.setFont(fonte2); g.drawString("x'", x01 + axe_horizontal - 6, y0 - 10);
    Couleurs3(g); g.drawString("Em,", x02 + 10, y0 - axe_vertical + 10);
    Couleurs4(g); g.drawString("Ec,", x02 + 38, y0 - axe_vertical + 10);
    Couleurs5(g); g.drawString("Ep", x02 + 61, y0 - axe_vertical + 10);
    g.setFont(fonte1); g.setColor(Color.black);
    g.drawString("(%)", x02 + 81, y0 - axe_vertical + 10);  //Unité
   }
  }
 //FIN DE LA METHODE

 //Parametres de l'echelle verticale
  public void Echelle_graphiques(Graphics g)
  {
   // Sets coef so the grid step is fev*coef pixels: fev = 640 gives 0.075 and 48 px, fev = 6400
   // gives 1/80 and 80 px. For fev at or below 10 no branch matches and coef keeps its previous
   // value.
   if (fev > 10.0 & fev <= 100.0) {coef = 1.0/4.0;}
   else
    if (fev > 100.0 & fev <= 250.0) {coef = 1.0/5.0;}
    else
     if (fev > 250.0 & fev <= 500.0) {coef = 1.0/8.0;}
     else
      if (fev > 500.0 & fev <= 1000.0) {coef = 0.075;}
      else
       if (fev > 1000.0 & fev <= 2000.0) {coef = 1.0/20.0;}
       else
        if (fev > 2000.0 & fev <= 5000.0) {coef = 1.0/40.0;}
        else
         if (fev > 5000.0) {coef = 1.0/80.0;}
  }
 //FIN DE LA METHODE

 //Quadrillage
  public void Quadrillage_graphiques(Graphics g)
  {
   // Dashed grid of tab 1, drawn before the axes and curve so they paint over it. Time graph:
   // vertical lines every feh pixels from x01, horizontal lines every round(fev*coef) px upward
   // and downward from y0 across the canvas.
   int X, Y;
   //Quadrillage "onglet2"
   g.setColor(Color.lightGray); Trait_pointille(g, 4);

   if (graphe_temporel)  //Graphique temporel
   {//Vertical
    // (int)(X + feh) truncates, but feh already holds a whole number from Math.round in
    // paintComponent.
    X = x01; while (X <= canevas.getSize().width)
    {g.drawLine(X, 0, X, canevas.getSize().height); X = (int)(X + feh);}
    //Horizontal
    Echelle_graphiques(g); Y = y0;
    while (Y > 0)
    {g.drawLine(x01, Y, canevas.getSize().width, Y); Y = Y - (int)Math.round(fev*coef);}
    Y = y0; while (Y <= canevas.getSize().height)
    {g.drawLine(x01, Y, canevas.getSize().width, Y); Y = Y + (int)Math.round(fev*coef);}
   }

   else
   if (portrait_phase)  //Portrait de phase
   {Echelle_graphiques(g);
    //Vertical
    X = x02; while (X < canevas.getSize().width)
    {g.drawLine(X, 0, X, canevas.getSize().height); X = X + (int)Math.round(fev*coef);}
    // Phase portrait: lines step out from x02 and from y0 in both directions with the same
    // spacing, so the grid is square.
    X = x02; while (X > 0)
    {g.drawLine(X, 0, X, canevas.getSize().height); X = X - (int)Math.round(fev*coef);}
    //Horizontal
    Y = y0; while (Y > 0)
    {g.drawLine(0, Y, canevas.getSize().width, Y); Y = Y - (int)Math.round(fev*coef);}
    Y = y0; while (Y < canevas.getSize().height)
    {g.drawLine(0, Y, canevas.getSize().width, Y); Y = Y + (int)Math.round(fev*coef);}
   }
  }
 //FIN DE LA METHODE

 //Graduation principale "onglet2"
  public void Graduations_graphiques(Graphics g)
  {
   // Ticks and labels of tab 1. Time graph: a tick every feh px labelled with the period number (X
   // - x01)/feh, and vertical ticks every round(coef*fev) px labelled in metres to two decimals.
   // Example fev = 6400, step 80 px: 100*80/6400 = 1.25 rounds to 1 and shows 0.01, then 0.03,
   // 0.04 and 0.05 at 160, 240 and 320 px; ticks below y0 show negative values.
   int X, Y;
   g.setColor(Color.black); g.setFont(fonte1);

   if (graphe_temporel)  //Graphique temporel
   {X = x01; while (X < canevas.getSize().width)
    {g.drawLine(X, y0 - 2, X, y0 + 2);
     if (X != x01)
     {g.drawString("" + (int)Math.round((X - x01)/feh), X - 3, y0 + 16);}
     X = (int)(X + feh);
    }
    //Axe vertical
    Echelle_graphiques(g);
    // The loop ends before axe_vertical, 335 px above y0; in the example the last tick is 320 px
    // up.
    Y = y0; while (Y > y0 - axe_vertical) 
    {g.drawLine(x01 - 2, Y, x01 + 2, Y);
     if (Y != y0)
     {g.drawString("" + Arrondi(100*(y0 - Y)/fev)/100.0, x01 - 30, Y + 5);}
     if (Y > y0 - axe_vertical) {Y = Y - (int)Math.round(coef*fev);}
    }
    Y = y0; while (Y < y0 + axe_vertical)
    {g.drawLine(x01 - 2, Y, x01 + 2, Y);
     if (Y != y0)
     {g.drawString("" + Arrondi(100*(y0 - Y)/fev)/100.0, x01 - 34, Y + 5);}
      if (Y < y0 + axe_vertical) {Y = Y + (int)Math.round(coef*fev);}
    }
   }

   else
   if (portrait_phase)  //Portrait de phase
   {Echelle_graphiques(g);
    // Phase portrait ticks use one step on both axes; horizontal labels cover half the axis length
    // on each side of x02 and show x in metres, vertical labels show v/w in metres, since v was
    // scaled by few = fev/w.
    X = x02; while (X < x02 + axe_horizontal/2)
     {g.drawLine(X, y0 - 2, X, y0 + 2);
      if (X != x02) {g.drawString("" + Arrondi(100*(X - x02)/fev)/100.0, X - 3, y0 + 16);}
      X = X + (int)Math.round(coef*fev);
     }
    X = x02; while (X > x02 - axe_horizontal/2)
    {g.drawLine(X, y0 - 2, X, y0 + 2);
     if (X != x02) {g.drawString("" + Arrondi(100*(X - x02)/fev)/100.0, X - 3, y0 + 16);}
     X = X - (int)Math.round(coef*fev);
    }
    Y = y0; while (Y > y0 - axe_vertical)
    {g.drawLine(x02 - 2, Y, x02 + 2, Y);
     if (Y != y0) {g.drawString("" + Arrondi(100*(y0 - Y)/fev)/100.0, x02 - 30, Y + 5);}
     Y = Y - (int)Math.round(coef*fev);
    }
    Y = y0; while (Y < y0 + axe_vertical)
    {g.drawLine(x02 - 2, Y, x02 + 2, Y);
     if (Y != y0) {g.drawString("" + Arrondi(100*(y0 - Y)/fev)/100.0, x02 - 34, Y + 4);}
     Y = Y + (int)Math.round(coef*fev);
    }
   }
  }
 //FIN DE LA METHODE

 //Quadrillage "onglet3"
  public void Quadrillage_energies(Graphics g)
  {
   int X, Y;
   // Energy-tab grid: horizontal lines every 53 px from y0 up to y 20, one per 10 % of the scale,
   // since fev = 1340 makes the undamped Em = 0.3948 about 529 px, ten steps. Vertical lines
   // follow feh in the time graph and feh*p0_osc/5 or feh*v_max/5 in the other two.
   g.setColor(Color.lightGray); Trait_pointille(g, 4);

   if (graphe_energies1)  //Graphique temporel
   {//Vertical
    X = x01; while (X <= canevas.getSize().width)
    {g.drawLine(X, 0, X, y0); X = (int)(X + feh);}
    //Horizontal
    Y = y0; while (Y > 20)
    {g.drawLine(x01, Y, canevas.getSize().width, Y); Y = Y - 53;}
   }

   if (graphe_energies2)  //Graphique x
   {//Vertical
    // feh*p0_osc/5 is 3850*0.1/5 = 77 px, one line per fifth of the initial amplitude.
    X = x02; while (X < canevas.getSize().width - 20)
    {g.drawLine(X, 0, X, y0); X = X + (int)Math.round((feh*p0_osc)/5.0);}
    X = x02; while (X > 20)
    {g.drawLine(X, 0, X, y0); X = X - (int)Math.round((feh*p0_osc)/5.0);}
    //Horizontal
    Y = y0; while (Y > 20)
    {g.drawLine(0, Y, canevas.getSize().width, Y); Y = Y - 53;}
   }

   if (graphe_energies3)  //Graphique x'
   {//Vertical
    X = x02; while (X < canevas.getSize().width - 20)
    {g.drawLine(X, 0, X, y0); X = X + (int)Math.round((feh*v_max)/5.0);}
    X = x02; while (X > 20)
    {g.drawLine(X, 0, X, y0); X = X - (int)Math.round((feh*v_max)/5.0);}
    //Horizontal
    Y = y0; while (Y > 20)
    {g.drawLine(0, Y, canevas.getSize().width, Y); Y = Y - 53;}
   }
  }
 //FIN DE LA METHODE

 //Graduation principale "onglet3"
  public void Graduations_energies(Graphics g)
  {
   int X, Y;
   g.setColor(Color.black); g.setFont(fonte1);
   // valeur2 counts labels: percent on the vertical axis (10 per 53 px, with 100 placed 7 px
   // further left for its extra digit) and centimetres on the x axis; valeur3 and valeur4
   // accumulate the positive and negative velocity labels.
   int valeur2 = 0; double valeur3 = 0.0, valeur4 = 0.0;
    
   if (graphe_energies1)  //Graphique temporel
   {X = x01; while (X < canevas.getSize().width)
    {g.drawLine(X, y0 - 2, X, y0 + 2);
     if (X != x01)
     {g.drawString("" + (int)Math.round((X - x01)/feh), X - 3, y0 + 16);}
     X = (int)(X + feh);
    }
    Y = y0; while (Y > 20)
    {g.drawLine(x01 - 2, Y, x01 + 2, Y);
     if (Y != y0)
     {if (valeur2 != 100) g.drawString("" + valeur2, x01 - 20, Y + 5);
      else g.drawString("" + valeur2, x01 - 27, Y + 5);
     }
     Y = Y - 53; valeur2 = valeur2 + 10;
    }
   }

   if (graphe_energies2)  //Graphique x
   {X = x02; while (X < x02 + axe_horizontal/2)
    {g.drawLine(X, y0 - 2, X, y0 + 2);
     if (X != x02)
     {g.drawString("" + valeur2, X - 3, y0 + 16);}
     // Each 77 px step adds 2 to the label, since one step is p0_osc/5 = 0.02 m: the ticks read 2,
     // 4, 6, 8, 10 to the right and the same values negated to the left.
     X = X + (int)Math.round((feh*p0_osc)/5.0); valeur2 = valeur2 + 2;  //positif
    }
    X = x02; valeur2 = 0;
    while (X > x02 - axe_horizontal/2)
    {g.drawLine(X, y0 - 2, X, y0 + 2);
     if (X != x02)
     {g.drawString("" + -valeur2, X - 6, y0 + 16);}
     X = X - (int)Math.round((feh*p0_osc)/5.0); valeur2 = valeur2 + 2;  //negatif
    }
    Y = y0; valeur2 = 0;
    while (Y > 20)
    {g.drawLine(x02 - 2, Y, x02 + 2, Y);
     if (Y != y0)
     {if (valeur2 != 100) g.drawString("" + valeur2, x02 - 20, Y + 5);
      else g.drawString("" + valeur2, x02 - 27, Y + 5);
     }
     Y = Y - 53;
     valeur2 = valeur2 + 10;
    }
   }

   if (graphe_energies3)  //Graphique x'
   {X = x02; while (X < x02 + axe_horizontal/2)
    {g.drawLine(X, y0 - 2, X, y0 + 2);
     if (X != x02)
     {g.drawString("" + Arrondi(10.0*valeur3)/10.0, X - 3, y0 + 16);}
     // Each step is v_max/5, and labels keep one decimal through Arrondi. With the undamped v_max
     // ≈ 0.628 the ticks read 0.1, 0.3, 0.4, 0.5, 0.6 (1.256 rounds to 1, 2.51 to 3).
     X = X + (int)Math.round((feh*v_max)/5.0); valeur3 = valeur3 + v_max/5.0;  //positif
    }
    X = x02; while (X > x02 - axe_horizontal/2)
    {g.drawLine(X, y0 - 2, X, y0 + 2);
     if (X != x02)
     {g.drawString("" + Arrondi(-10.0*valeur4)/10.0, X - 6, y0 + 16);}
     X = X - (int)Math.round((feh*v_max)/5.0); valeur4 = valeur4 + v_max/5.0;  //négatif
    }
    Y = y0; while (Y > 20)
    {g.drawLine(x02 - 2, Y, x02 + 2, Y);
     if (Y != y0)
     {if (valeur2 != 100) g.drawString("" + valeur2, x02 - 20, Y + 5);
      else g.drawString("" + valeur2, x02 - 27, Y + 5);
     }
     Y = Y - 53; valeur2 = valeur2 + 10;
    }
   }
  }
 //FIN DE LA METHODE

 //Trait interval d'equilibre "onglet2"
  public void Int_equilibre(Graphics g)
  {
   // Dashed lines in the curve colour at ±intervalle pixels around the zero position: horizontal
   // for the time graph, vertical about x02 for the phase portrait. intervalle must already be set
   // from fev by paintComponent; the lines are drawn only while it does not exceed y0 or x02.
   Couleurs2(g);
   Trait_pointille(g, 8);
   if (graphe_temporel)  //Graphique temporel
   {if (intervalle <= y0)
    {g.drawLine(x01, y0 - intervalle, x01 + axe_horizontal, y0 - intervalle);
     g.drawLine(x01, y0 + intervalle, x01 + axe_horizontal, y0 + intervalle);
    }
   }
   else
   if (portrait_phase)  //Portrait de phase
   {if (intervalle <= x02)
    {g.drawLine(x02 - intervalle, y0 - axe_vertical + 10, x02 - intervalle, y0 + axe_vertical);
      g.drawLine(x02 + intervalle, y0 - axe_vertical + 10, x02 + intervalle, y0 + axe_vertical);
    }
   }
  }
 //FIN DE LA METHODE

 //Message d'erreur (x0 et x'0 nulles)
  public void Erreur(Graphics g)
  {
   // Warning box centred horizontally at y0, drawn when both initial values of tab 1 are zero. It
   // beeps each time it is painted, so every repaint in that state beeps again.
   g.setColor(gris_clair);
   g.fillRoundRect(canevas.getSize().width/2 - 100, y0 - 40, 200, 80, 20, 20);
   g.setColor(Color.red); Trait(g, 2);
   g.drawRoundRect(canevas.getSize().width/2 - 100, y0 - 40, 200, 80, 20, 20);
   g.drawImage(erreur, canevas.getSize().width/2 - 85, y0 - 30, this);
   g.setFont(fonte3); fontMetrics = g.getFontMetrics();
   chaine = "Etude impossible !";
   long_chaine = fontMetrics.stringWidth(chaine);
   // Centring uses the width measured with the font just set; the extra 18 px shift the title
   // right of the error icon drawn at the box's left.
   g.drawString(chaine, (canevas.getSize().width - long_chaine)/2 + 18, y0 - 10);
   g.setFont(fonte2); fontMetrics = g.getFontMetrics();
   chaine = "(x0 et x'0 nulles)";
   long_chaine = fontMetrics.stringWidth(chaine);
   g.drawString(chaine, (canevas.getSize().width - long_chaine)/2, y0 + 18);
   Toolkit.getDefaultToolkit().beep();
  }
 //FIN DE LA METHODE

//CLASSE INTERNE
 class Canevas extends JPanel implements ActionListener
 {
 //CONSTRUCTEUR
  Canevas() {declencheur = new Timer(10, this); declencheur.start(); action = true;}

 //ActionListener
  public void actionPerformed(ActionEvent event)
  {
  //Oscillations non amorties
   if (radio1.isSelected())
   {if (event.getSource() == declencheur) {tp = tp + pas; repaint();}
    else if (event.getActionCommand().equals("Tracer"))
    {declencheur.restart(); action = true;}
    else if (event.getActionCommand().equals("Pause"))
    {declencheur.stop();}
    else if (event.getActionCommand().equals("Arrêter"))
    {declencheur.stop(); action = false; tp = Math.PI/(2.0*w);}
   }
  //Oscillations amorties
   if (radio2.isSelected())
   {if (event.getSource() == declencheur) {increment++; repaint();}
    else if (event.getActionCommand().equals("Tracer"))
    {declencheur.restart(); action = true;
     // Timer ticks, whose source is declencheur, advance tp in the undamped model or count in
     // increment for the damped one, then repaint; the damped state itself advances inside
     // paintComponent. The source test comes first because a Timer's events carry no action
     // command by default. The damped run locks its friction bar while it goes.
     scrollbar2.setEnabled(false); label6.setEnabled(false); label7.setEnabled(false);
    }
    else if (event.getActionCommand().equals("Pause"))
    {declencheur.stop();}
    else if (event.getActionCommand().equals("Arrêter"))
    {declencheur.stop(); action = false;
     // Arrêter for the damped model returns p, v and t to the initial values and unlocks the
     // friction bar; Pause keeps action true, so a repaint caused by anything else still advances
     // one step.
     p = p0_osc; v = v0_osc; t = 0.0; increment = 0;
     scrollbar2.setEnabled(true); label6.setEnabled(true); label7.setEnabled(true);
    }
   }
  }
 //FIN DE LA METHODE

 //Methode de dessin
  public void paintComponent(Graphics g)
  {
   // Clears the panel, then draws only the selected tab; every branch reads fields shared with the
   // outer dialog and writes p, v, t, pas, f, fev, feh or intervalle as it goes.
   super.paintComponent(g); //Effacer canevas
   
   //Graphiques "onglet1"
    if (numero_onglet == 0)
    {pas = pas_osc; f = f_osc;
     // Undamped: position comes from the closed form p = p0 sin(w tp), v = w p0 cos(w tp), so the
     // timer only advances tp; x converts p to diagram pixels, and p = 0.1 gives 50 px.
     if (radio1.isSelected())  //Oscillations non amorties
     {p = p0_osc*Math.sin(w*tp); v = w*p0_osc*Math.cos(w*tp); x = fep*p;
      Pendule_elastique(g);
      if (radio3.isSelected())  //Trajectoire de phase
      {Trajectoire_phase(g, 210);}
      else if (radio4.isSelected()) Histogramme_energies(g);

      // Shows p in cm to one decimal: 1000*x/fep equals 1000*p, so p = 0.0734 gives 73.4, rounded
      // to 73, shown as 7.3 cm.
      label9.setText("         x = " + Arrondi(1000*x/fep)/10.0 + " cm");

      // Title centred on the canvas width using the measured string width.
      g.setFont(fonte3); fontMetrics = g.getFontMetrics(); g.setColor(Color.black);
      chaine = "Oscillations non amorties";
      long_chaine = fontMetrics.stringWidth(chaine);
      g.drawString(chaine, (canevas.getSize().width - long_chaine)/2, 55);
      g.setFont(fonte2); g.drawString("Oscillateur élastique idéal", xp - 178, 530);
     }

     // Damped: one Euler step per repaint while action is true; a step of 0 when stopped redraws
     // the current state unchanged.
     if (radio2.isSelected())  //Oscillations amorties
     {if (action) Methode_Euler_reel(g, pas); else Methode_Euler_reel(g, 0.0);
      x = fep*p; Pendule_elastique(g);
      if (radio3.isSelected()) Trajectoire_phase(g, 210);  //Trajectoire de phase
      else if (radio4.isSelected()) Histogramme_energies(g);

      label9.setText("         x = " + Arrondi(1000*x/fep)/10.0 + " cm");

      g.setFont(fonte3); fontMetrics = g.getFontMetrics(); g.setColor(Color.black);
      chaine = "Oscillations amorties";
      long_chaine = fontMetrics.stringWidth(chaine);
      g.drawString(chaine, (canevas.getSize().width - long_chaine)/2, 55);
      g.setFont(fonte2); g.drawString("Oscillateur élastique réel", xp - 174, 530);
     }
    }
   //FIN "onglet1"

   //Graphiques "onglet2"
    if (numero_onglet == 1)
    {x01 = 45; x02 = canevas.getSize().width/2; y0 = canevas.getSize().height/2;
     // Tab 1 layout: time axis at the left margin x = 45, phase axis at the centre column,
     // horizontal axis at mid-height; auto scale fits curves to 320 of the 335 px half-height.
     axe_vertical = 335;

     // With both initial values zero the mass never moves, pmax would stay 0 and fev would become
     // infinite, so the error box is drawn instead.
     if (graphe_temporel)  //Graphique t/T0:
     {if (p0_gra == 0.0 & v0_gra == 0.0) {Erreur(g);}
      else
      {
       // Auto scale runs the whole simulation once only to find the largest |p|; fev = 320/pmax
       // then makes that peak 320 px, e.g. p0 = 0.05 at rest gives pmax about 0.05 and fev about
       // 6400. The drawing pass below repeats the integration from the start.
       if (echelle_auto)  //Détermination auto. de fev
       {t = 0.0; p = p0_gra; v = v0_gra; pas = pas_gra; f = f_gra; pmax = 0.0;
        while (t < nb_periodes_gra)
        {if (radio1.isSelected()) Methode_Euler_ideal(g, pas);
         else Methode_Euler_reel(g, pas);
         if (Math.abs(p) > pmax) pmax = Math.abs(p);
        }
        fev = 320.0/Math.abs(pmax);  //Ra = 320
       }


       // axe_horizontal/nb_periodes_gra is integer division: 790/8 = 98 px per period, 790/15 =
       // 52.
       feh = (Math.round(axe_horizontal/nb_periodes_gra));
       // Friction band half-width in graph pixels: with fev = 6400 and f = 0.02,
       // 6400*0.1962/39.478 ≈ 32 px. It must be computed before Int_equilibre reads it.
       intervalle = (int)Math.round((fev*f*g0)/(w*w));
       // Grid first, then axes and labels, then the curve, so later layers paint over earlier
       // ones.
       if (grad_quad_graphiques)  //Graduation + Quadrillage
       {Quadrillage_graphiques(g); Axes_graphiques(g); Graduations_graphiques(g);}
       else {Axes_graphiques(g);}  //Axes graphiques seuls

       if (radio2.isSelected())  //Interval d'equilibre
       {Int_equilibre(g);}

       //Trace de la courbe
       {t = 0.0; p = p0_gra; v = v0_gra; pas = pas_gra; f = f_gra;
        // Drawing pass: each iteration joins the point before a step to the point after it, so the
        // curve is a chain of one-step segments; with pas 0.0003 and 8 periods that is about 26
        // 700 segments.
        Trait(g, 2); Couleurs2(g);
        while (t < nb_periodes_gra)
        {//Point a
          xa = x01 + (int)Math.round(t*feh);
          ya = y0 - (int)Math.round(p*fev);
         if (radio1.isSelected()) Methode_Euler_ideal(g, pas);
         else Methode_Euler_reel(g, pas);
         //Point b
          xb = x01 + (int)Math.round(t*feh);
          yb = y0 - (int)Math.round(p*fev);
         g.drawLine(xa, ya, xb, yb);
        }//while
       }
      }
     }//Fin graphique temporel

     if (portrait_phase)  //Portrait de phase:
     {if (p0_gra == 0.0 & v0_gra == 0.0) {Erreur(g);}
      else
      {
       // Phase-portrait auto scale uses the largest |v|: fev = 320w/v_max maps the peak of v/w to
       // 320 px, and few = fev/w scales v so both axes share one scale in metres. Without auto
       // scale fev comes from the spinner and few is derived the same way.
       if (echelle_auto)  //Détermination auto. de fev
       {t = 0.0; p = p0_gra; v = v0_gra; pas = pas_gra; f = f_gra; v_max = 0.0;
        while (t < nb_periodes_gra)
         {if (radio1.isSelected())
	   Methode_Euler_ideal(g, pas);
         else Methode_Euler_reel(g, pas);
         if (Math.abs(v) > v_max) v_max = Math.abs(v);
        }
        fev = 320.0/Math.abs(v_max/w);  //Ra = 320
        few = fev/w;
       }
       else {few = fev/w;}

       intervalle = (int)Math.round((fev*f*g0)/(w*w));
       if (grad_quad_graphiques)  //Graduation + Quadrillage
       {Quadrillage_graphiques(g); Axes_graphiques(g); Graduations_graphiques(g);}
       else {Axes_graphiques(g);}  //Axes graphiques seuls

       if (radio2.isSelected())  //Interval d'equilibre
        {Int_equilibre(g);}

       //Trace de la courbe
       {t = 0.0; p = p0_gra; v = v0_gra; pas = pas_gra; f = f_gra;
        Trait(g, 2); Couleurs2(g);
        while (t < nb_periodes_gra)
        {//Point a
          // x comes from p along the horizontal axis about x02 and v/w upward from y0, so the
          // undamped orbit comes out close to a circle.
          xa = x02 + (int)Math.round(p*fev);
          ya = y0 - (int)Math.round(v*few);
         if (radio1.isSelected()) Methode_Euler_ideal(g, pas);
         else Methode_Euler_reel(g, pas);
         //Point b
          xb = x02 + (int)Math.round(p*fev);
	  yb = y0 - (int)Math.round(v*few);
         g.drawLine(xa, ya, xb, yb);
        }//while
       }
      }//If <>0
     }//If portrait de phase
    }
   //FIN "onglet2"

   //Graphiques "onglet3"
    if (numero_onglet == 2)
    {x01 = 40; x02 = canevas.getSize().width/2; y0 = canevas.getSize().height - 115;
     // Tab 2 scale: fev is fixed at 1340 px per energy unit, and y0 sits 115 px above the bottom,
     // leaving room for the legend. With Ec = v², Ep = w²p² and p0_osc kept at 0.1, the undamped
     // Em = 0.3948 reaches 529 px, matching ten 53 px grid steps labelled 0 to 100 %.
     axe_vertical = 560; fev = 1340.0; t = 0.0;

     if (graphe_energies1)  //Graphique t, T0:
     {feh = (Math.round(axe_horizontal/nb_periodes_en));
      // Grid, then graduations, then axes, then curves with a 2 px stroke.
      Quadrillage_energies(g);
      Graduations_energies(g);
      Axes_energies(g);
      Trait(g, 2);
      if (radio1.isSelected())
      {while (t < nb_periodes_en)
       {//Point...
        // Undamped energies use the closed form p0 cos(w t), which starts at p = p0_osc; each
        // iteration draws, in the column for t, vertical segments from the value at t to the value
        // at t + 0.001, so about 5000 short segments build each curve over 5 periods.
        p = p0_osc*Math.cos(w*t); v = -w*p0_osc*Math.sin(w*t);
        Ec = v*v; Ep = w*w*p*p; Em = Ec + Ep;
        //Coordonnees...
         xa = x01 + (int)Math.round(t*feh);
	 if (cinetique) yEca = y0 - (int)Math.round(Ec*fev);
         if (potentielle) yEpa = y0 - (int)Math.round(Ep*fev);
         if (mecanique) yEma = y0 - (int)Math.round(Em*fev);
         t = t + 0.001;
         p = p0_osc*Math.cos(w*t); v = -w*p0_osc*Math.sin(w*t);
         Ec = v*v; Ep = w*w*p*p; Em = Ec + Ep;
         if (cinetique) yEcb = y0 - (int)Math.round(Ec*fev);
         if (potentielle) yEpb = y0 - (int)Math.round(Ep*fev);
         if (mecanique) yEmb = y0 - (int)Math.round(Em*fev);
        if (cinetique)
        {Couleurs4(g);  //Couleur energies
         g.drawLine(xa, yEca, xa, yEcb);
        }
        if (potentielle)
        {Couleurs5(g);
         g.drawLine(xa, yEpa, xa, yEpb);
        }
        if (mecanique)
        {Couleurs3(g);
         g.drawLine(xa, yEma, xa, yEmb);
        }
       }
      }//While... oscillations libres non amorties

      // Damped energies are integrated with pas_en and f_en from p0_osc and v0_osc;
      // Methode_Euler_reel advances t, which ends the loop, and each segment joins the energies
      // before and after the step in the column of the start time.
      if (radio2.isSelected())
      {p = p0_osc; v = v0_osc; pas = pas_en; f = f_en;
       while (t < nb_periodes_en)  //Oscillations amorties
       {Ec = v*v; Ep = w*w*p*p; Em = Ec + Ep;
        //Coordonnees...
         xa = x01 + (int)Math.round(t*feh);
         if (cinetique) yEca = y0 - (int)Math.round(Ec*fev);
         if (potentielle) yEpa = y0 - (int)Math.round(Ep*fev);
         if (mecanique) yEma = y0 - (int)Math.round(Em*fev);
         Methode_Euler_reel(g, pas);
         Ec = v*v; Ep = w*w*p*p; Em = Ec + Ep;
         if (cinetique) yEcb = y0 - (int)Math.round(Ec*fev);
         if (potentielle) yEpb = y0 - (int)Math.round(Ep*fev);
         if (mecanique) yEmb = y0 - (int)Math.round(Em*fev);
        //Dessin...
        if (cinetique)
        {Couleurs4(g);  //Couleur energies
         g.drawLine(xa, yEca, xa, yEcb);
        }
        if (potentielle)
        {Couleurs5(g);
         g.drawLine(xa, yEpa, xa, yEpb);
        }
        if (mecanique)
        {Couleurs3(g);
         g.drawLine(xa, yEma, xa, yEmb);
        }
       }
      }//while (oscillations amorties)
     }//If graphe_energies1

     if (graphe_energies2)  //Graphique x:
     {feh = (385.0/p0_osc);  //Ra = 385
      Quadrillage_energies(g);
      Graduations_energies(g);
      Axes_energies(g);
      Trait(g, 2);
      if (radio1.isSelected())
      {t = 0.0;
       while (t < nb_periodes_en)
       {//Point...
        // Undamped points are plotted as small dots every 0.0003 of time; against x, Ep and Ec
        // trace parabolas and Em a flat line.
        p = p0_osc*Math.cos(w*t); v = -w*p0_osc*Math.sin(w*t);
        Ec = v*v; Ep = w*w*p*p; Em = Ec + Ep;
        //Coordonnees...
         xa = x02 + (int)Math.round(p*feh);

        if (cinetique)  //Ec
        {Couleurs4(g);  //Couleur energies
         ya = y0 - (int)Math.round(Ec*fev);
         g.fillOval(xa - 2, ya - 2, 3, 3);
        }
        if (potentielle)  //Ep
        {Couleurs5(g);
         ya = y0 - (int)Math.round(Ep*fev);
         g.fillOval(xa - 2, ya - 2, 3, 3);
        }
        if (mecanique)  //Em
        {Couleurs3(g);
         ya = y0 - (int)Math.round(Em*fev);
         g.fillOval(xa - 2, ya - 2, 3, 3);
        }
        t = t + 0.0003;
       }
      }//While... oscillations libres non amorties

      if (radio2.isSelected())
      {t = 0.0; p = p0_osc; v = v0_osc; pas = pas_en; f = f_en;
       Couleurs3(g);
       // Damped dots follow the Euler steps; the loop ends when the t advanced inside
       // Methode_Euler_reel reaches nb_periodes_en.
       while (t < nb_periodes_en)  //Oscillations amorties
       {Ec = v*v; Ep = w*w*p*p; Em = Ec + Ep;
        //Coordonnees...
         Methode_Euler_reel(g, pas);
         xa = x02 + (int)Math.round(p*feh);

        if (cinetique)
        {Couleurs4(g);  //Couleur energies
         ya = y0 - (int)Math.round(Ec*fev);
         g.fillOval(xa - 2, ya - 2, 3, 3);
        }
        if (potentielle)
        {Couleurs5(g);
         ya = y0 - (int)Math.round(Ep*fev);
         g.fillOval(xa - 2, ya - 2, 3, 3);
        }
        if (mecanique)
        {Couleurs3(g);
         ya = y0 - (int)Math.round(Em*fev);
         g.fillOval(xa - 2, ya - 2, 3, 3);
        }
       }
      }//while (oscillations amorties)
     }//If graphe_energies2

     if (graphe_energies3)  //Graphique x':
     {if (radio1.isSelected())
      {t = 0.0; v_max = 0.0;
       // First pass samples the undamped velocity to find v_max, about w*p0_osc = 0.628, which
       // must fix feh before the grid and labels are drawn.
       while (t < nb_periodes_en)  //Vitesse maximum
       {p = p0_osc*Math.cos(w*t); v = -w*p0_osc*Math.sin(w*t);
        if (Math.abs(v) > v_max) v_max = Math.abs(v);
        t = t + 0.0003;
       }
       // feh = 385/v_max puts ±v_max at ±385 px.
       feh = (385.0/Math.abs(v_max));  //Ra = 385
       Quadrillage_energies(g);
       Graduations_energies(g);
       Axes_energies(g);
       Trait(g, 2);
       t = 0.0;
       while (t < nb_periodes_en)  //Trace des courbes
       {//Point...
	p = p0_osc*Math.cos(w*t); v = -w*p0_osc*Math.sin(w*t);
        Ec = v*v; Ep = w*w*p*p; Em = Ec + Ep;
        //Coordonnees...
         xa = x02 + (int)Math.round(v*feh);

        if (cinetique)  //Ec
        {Couleurs4(g);  //Couleur energies
         ya = y0 - (int)Math.round(Ec*fev);
         g.fillOval(xa - 2, ya - 2, 3, 3);
        }
        if (potentielle)  //Ep
        {Couleurs5(g);
         ya = y0 - (int)Math.round(Ep*fev);
         g.fillOval(xa - 2, ya - 2, 3, 3);
        }
        if (mecanique)  //Em
        {Couleurs3(g);
         ya = y0 - (int)Math.round(Em*fev);
         g.fillOval(xa - 2, ya - 2, 3, 3);
        }
        t = t + 0.0003;
       }
      }//While... oscillations libres non amorties

      if (radio2.isSelected())
      {t = 0.0; p = p0_osc; v = v0_osc; pas = pas_en; f = f_en;
       v_max = 0.0;
       // Search pass for the damped v_max; each iteration advances t by pas inside
       // Methode_Euler_reel and by 0.0003 more here, so it stops after fewer Euler steps than the
       // drawing pass.
       while (t < nb_periodes_en)  //Vitesse maximum
	{Methode_Euler_reel(g, pas);
        if (Math.abs(v) > v_max) v_max = Math.abs(v);
        t = t + 0.0003;
       }
       feh = (385.0/Math.abs(v_max));  //Ra = 385
       Quadrillage_energies(g);
       Graduations_energies(g);
       Axes_energies(g);
       Trait(g, 2);

       // Restart from the initial state, since the search pass moved p, v and t.
       t = 0.0; p = p0_osc; v = v0_osc; pas = pas_en; f = f_en;
       Couleurs3(g);
       while (t < nb_periodes_en)  //Oscillations amorties
       {Ec = v*v; Ep = w*w*p*p; Em = Ec + Ep;
        //Coordonnees...
        Methode_Euler_reel(g, pas);
        xa = x02 + (int)Math.round(v*feh);

        if (cinetique)
        {Couleurs4(g);  //Couleur energies
         ya = y0- (int)Math.round(Ec*fev);
         g.fillOval(xa - 2, ya - 2, 3, 3);
        }
        if (potentielle)
        {Couleurs5(g);
         ya = y0 - (int)Math.round(Ep*fev);
         g.fillOval(xa - 2, ya - 2, 3, 3);
        }
        if (mecanique)
        {Couleurs3(g);
         ya = y0 - (int)Math.round(Em*fev);
         g.fillOval(xa - 2, ya - 2, 3, 3);
        }
       }
      }//while (oscillations amorties)
     }//If graphe_energies3

     // Legend lines centred under the plot in each energy's chosen colour, 75, 55 and 35 px above
     // the bottom.
     g.setFont(fonte2); fontMetrics = g.getFontMetrics();
     chaine = "Em = Energie mécanique";
     long_chaine = fontMetrics.stringWidth(chaine);
     Couleurs3(g); g.drawString(chaine, (canevas.getSize().width - long_chaine)/2, canevas.getSize().height - 75);
     chaine = "Ec = Energie cinétique";
     long_chaine = fontMetrics.stringWidth(chaine);
     Couleurs4(g); g.drawString(chaine, (canevas.getSize().width - long_chaine)/2, canevas.getSize().height - 55);
     chaine = "Ep = Energie potentielle";
     long_chaine = fontMetrics.stringWidth(chaine);
     Couleurs5(g); g.drawString(chaine, (canevas.getSize().width - long_chaine)/2, canevas.getSize().height - 35);
    }
   //FIN "onglet3"
  }
 //FIN DE LA METHODE
 }//FIN CLASSE INTERNE Canevas

//CLASSES INTERNES INFORMATION

 //Ouverture du dialogue d'information
  class Frame_information extends JFrame implements ActionListener
  {
  // Constructeur
   public Frame_information() {b_information.addActionListener(this);}

  // Methodes d'interface
   public void actionPerformed(ActionEvent event)
   {
    // b_information's only listener: the help dialog is created on first use with this invisible
    // frame as owner, then reused, so it keeps its selected tab between openings.
    if (event.getSource().equals(b_information))
    {if (dialogue1 == null) {dialogue1 = new Information(this);}
     dialogue1.setVisible(true);
    }
   }
  } //Fin classe interne

 //Information
  class Information extends JDialog implements ActionListener, ChangeListener
  {
  // Variables d'instance
   //Cadre
     private int larg_cadre = 641;
     /**
      * Size of the help dialog; these fields shadow the outer larg_cadre and haut_cadre inside
      * this class.
      */
     private int haut_cadre = 450;
   //Autres
     private int n; //Numero d'index de l'onglet selectionne
    
  // Classeur
   private JTabbedPane classeur = new JTabbedPane();

  // Icones
   private ImageIcon icone_onglet = new ImageIcon(getClass()
							.getResource("/ressources/icones/fleche_j.gif"));

  // Onglets
   private JEditorPane onglet0 = new JEditorPane();
   private JEditorPane onglet1 = new JEditorPane();
   private JEditorPane onglet2 = new JEditorPane();

  // Panel
   private JPanel bandeau = new JPanel();

  // Boutons
   private JButton b_ok = new JButton("OK", new ImageIcon(getClass()
							.getResource("/ressources/icones/ok.gif")));

  //URL
   private URL elastique1, elastique2, elastique3;

  // Constructeur
   public Information(JFrame frame)
   {
     // Modal on the invisible frame, so setVisible(true) in Frame_information returns only once
     // the dialog is hidden.
     super(frame, "Information", true);
     setResizable(false);
     
     //Localisation fichiers html
     elastique1 = getClass().getResource("/ressources/html/elastique1.htm");
     // getResource returns null when a page is absent from the classpath; stateChanged checks for
     // that before loading.
     elastique2 = getClass().getResource("/ressources/html/elastique2.htm");
     elastique3 = getClass().getResource("/ressources/html/elastique3.htm");

     //Cadre
     Toolkit kit1 = Toolkit.getDefaultToolkit();
     Dimension screenSize = kit1.getScreenSize();
     setSize(larg_cadre, haut_cadre);
     setLocation((screenSize.width-larg_cadre)/2, (screenSize.height-haut_cadre)/2);
     setIconImage(kit1.getImage(getClass().getResource("/ressources/icones/info1.gif")));

     //Classeur:
      add(classeur);
      // Each tab's HTML is loaded by stateChanged when it runs for that tab's index, not here.
      classeur.addChangeListener(this);
      classeur.setTabPlacement(SwingConstants.TOP);  //Onglets en haut
      classeur.setFont(fonte1);
      classeur.setBackground(new Color(160, 160, 160));

     //Pages:
      //Onglet 1
       JScrollPane scrollPane1 = new JScrollPane();
       // Each read-only editor pane sits in its own scroll pane so long pages scroll.
       scrollPane1.getViewport().add(onglet0);
       classeur.addTab("Oscillations", icone_onglet, scrollPane1);
       onglet0.setBackground(new Color(255, 255, 204));
       onglet0.setEditable(false);
      //Onglet 2
       JScrollPane scrollPane2 = new JScrollPane();
       scrollPane2.getViewport().add(onglet1);
       classeur.addTab("Graphiques", icone_onglet, scrollPane2);
       onglet1.setBackground(new Color(255, 255, 204));
       onglet1.setEditable(false);
      //Onglet 3
       JScrollPane scrollPane3 = new JScrollPane();
       scrollPane3.getViewport().add(onglet2);
       classeur.addTab("Energies", icone_onglet, scrollPane3);
       onglet2.setBackground(new Color(255, 255, 204));
       onglet2.setEditable(false);

     //Panel "bandeau"
      add(bandeau, BorderLayout.SOUTH);
      bandeau.add(b_ok);
      b_ok.setBackground(gris_clair);
      b_ok.setMnemonic(KeyEvent.VK_O);
      b_ok.setFont(fonte1);
      b_ok.addActionListener(this);

     //Icone de l'onglet initial
      Marque_onglet(0);
    } //Fin Information

  // Methode d'interface
   public void actionPerformed(ActionEvent event)
   {
    // OK hides the dialog without disposing it, so frame1 can show the same instance again.
    if (event.getSource().equals(b_ok))
    {this.setVisible(false);}
   }

  // Methode d'interface
   public void stateChanged(ChangeEvent event)
   {
    n = classeur.getSelectedIndex();
    // Gives the selected tab the red arrow icon; tabs selected earlier keep theirs, since none is
    // switched back.
    Marque_onglet(n); //Icone de l'onglet selectionne

    // setPage loads the page from its URL; an IOException puts its text in the pane, and a missing
    // resource only prints a message to standard error.
    if (n == 0)
    {if (elastique1 != null)
      {try {onglet0.setPage(elastique1);} catch(IOException e) {onglet0.setText(""+e);}
      }
      else {System.err.println("Fichier introuvable.");}
    }

    else
    if (n == 1)
    {if (elastique2 != null)
      {try {onglet1.setPage(elastique2);} catch(IOException e) {onglet1.setText(""+e);}
      }
      else {System.err.println("Fichier introuvable.");}
    }

    else
    if (n == 2)
    {if (elastique3 != null)
      {try {onglet2.setPage(elastique3);} catch(IOException e) {onglet2.setText(""+e);}
      }
      else {System.err.println("Fichier introuvable.");}
    }
   }

   //Icones onglets
   public void Marque_onglet(int index)
   {classeur.setIconAt(index, new ImageIcon(getClass().getResource("/ressources/icones/fleche_r.gif")));}
  } //Fin classe Information

//FIN DE LA CLASSE Elastique
}//Elastique
