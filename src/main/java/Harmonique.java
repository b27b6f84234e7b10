/*
 * Builds a modal dialog that studies a torsion pendulum whose pulsation w is 2π, so one period T0
 * equals one time unit and t can be read directly as t/T0. Three tabs share one canvas: the first
 * animates the pendulum from the exact solution θ = θ0·sin(w·tp), with a Swing Timer inside the
 * inner Canevas advancing tp on each tick. The second plots θ over several periods, or would plot
 * a phase portrait, by stepping a predictor-corrector integrator, and the third plots kinetic,
 * potential and mechanical energy against time, angle or angular speed. The outer dialog's
 * listeners write shared fields (steps, quality factors, initial values, colour names, display
 * flags, tab index) and call repaint, and paintComponent reads those fields to choose and draw the
 * picture. A second tabbed dialog shows HTML help pages loaded from class-path resources.
 */
import java.awt.BasicStroke;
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
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 *
 * <b>Classe Harmonique.</b>
 *
 * Boîte de dialogue d'étude de l'oscillateur harmonique (pendule de torsion) : animation, graphiques et énergies.
 *
 * <b>Utilisation des API :</b>
 * <ul>
 * <li>bibliothèque des "composants Swing", classe "JSpinner", configurée ici en champ de saisie d'un nombre entier compris entre
 * 50 et 3000, avec un pas de 50.</li>
 * </ul>
 **/


public class Harmonique extends JDialog implements ActionListener, AdjustmentListener, ChangeListener {

	// Déclaration des variables, des composants et des objets graphiques

	private int larg_cadre = 1024, haut_cadre = 768, increment, numero_onglet, nb_periodes_gra, nb_periodes_en, axe_horizontal, axe_vertical, fep, rayon, xg, yg, xp, yp, x, y, long_chaine, x01, x02, y0, xa, ya, xb, yb, yEca, yEcb, yEpa, yEpb, yEma, yEmb;
	/**
	 * Numeric state shared by the listeners and the canvas: pas and q are the working step and
	 * quality factor, copied from the per-tab _osc, _gra or _en values before each computation; t,
	 * theta, v hold the integrator's current state and t1, theta1, v1 its predicted state; feh and
	 * fev are horizontal and vertical pixels-per-unit factors; tp is the animation clock fed to
	 * the exact solution in the first tab.
	 */
	private double coef, pas, pas_osc, pas_gra, pas_en, q, q_osc, q_gra, q_en, theta0_osc, theta0_gra, v0_osc, v0_gra, feh, fev, t, t1, theta, theta1, v, v1, w, tp, few, theta_max, v_max, Ec, Ep, Em;
	/**
	 * Display switches read during painting; radio5 and radio6 keep graphe_temporel and
	 * portrait_phase opposite, and radio7 to radio9 set exactly one of the three graphe_energies
	 * flags.
	 */
	private boolean action, grad_quad_graphiques = true, mecanique = true, cinetique = true, potentielle = true, graphe_temporel = true, portrait_phase = false, echelle_auto = true, graphe_energies1 = true, graphe_energies2 = false, graphe_energies3 = false;
	/**
	 * Colour names are compared with == against combo-box items; the lists are filled with these
	 * same string literals, which the language interns, so identity matches. couleur1 colours the
	 * masses, couleur2 the θ curve, couleur3 to couleur5 the Em, Ec and Ep curves.
	 */
	private String chaine1, chaine2 = "Version d'évaluation", couleur1 = "bleu", couleur2 = "rouge", couleur3 = "rouge", couleur4 = "vert", couleur5 = "bleu";
	private Color gris_clair = new Color(238,238,238);
	private Image erreur;
	/**
	 * Created by the Canevas constructor while the canevas field below is initialised; having no
	 * initialiser of its own, it is not reset afterwards, so it exists before any listener or
	 * windowClosing touches it.
	 */
	private Timer declencheur;
	private JPanel bandeau = new JPanel(), ligne = new JPanel();
	/**
	 * Building the canvas here starts the 10 ms timer during construction, before the dialog is
	 * even shown.
	 */
	private Canevas canevas = new Canevas();
	private JTabbedPane classeur = new JTabbedPane();
	private JPanel onglet1 = new JPanel(), onglet2 = new JPanel(), onglet3 = new JPanel();
	private ImageIcon icone_onglet = new ImageIcon(this.getClass().getResource("/ressources/icones/balle.gif"));
	private JPanel ligne1 = new JPanel(),ligne2 = new JPanel(), ligne3 = new JPanel(), ligne4 = new JPanel(), ligne5 = new JPanel();
	private JPanel ligne6 = new JPanel(), ligne7 = new JPanel(), ligne8 = new JPanel(), ligne9 = new JPanel(), ligne10 = new JPanel();
	private JPanel ligne11 = new JPanel(), ligne12 = new JPanel(), ligne13 = new JPanel(), ligne14 = new JPanel(), ligne15 = new JPanel();
	private JPanel ligne16 = new JPanel();
	private JPanel ligne17 = new JPanel(), ligne18 = new JPanel(), ligne19 = new JPanel(), ligne20 = new JPanel(), ligne21 = new JPanel();
	private JPanel ligne22 = new JPanel(), ligne23 = new JPanel(), ligne24 = new JPanel(), ligne25 = new JPanel(), ligne26 = new JPanel();
	private JPanel ligne27 = new JPanel(), ligne28 = new JPanel(), ligne29 = new JPanel(), ligne30 = new JPanel(), ligne31 = new JPanel();
	private JPanel ligne32 = new JPanel();
	private JPanel ligne33 = new JPanel(), ligne34 = new JPanel(), ligne35 = new JPanel(), ligne36 = new JPanel(), ligne37 = new JPanel();
	private JPanel ligne38 = new JPanel(), ligne39 = new JPanel(), ligne40 = new JPanel(), ligne41 = new JPanel(), ligne42 = new JPanel();
	private JPanel ligne43 = new JPanel(), ligne44 = new JPanel(), ligne45 = new JPanel(), ligne46 = new JPanel(), ligne47 = new JPanel();
	private JPanel ligne48 = new JPanel(), ligne49 = new JPanel();
	/**
	 * Manual vertical zoom in pixels per radian; its value is copied into fev when automatic
	 * scaling is switched off and whenever the spinner changes.
	 */
	private JSpinner champ = new JSpinner(new SpinnerNumberModel(100,50,3000,50));
	private ButtonGroup groupe1 = new ButtonGroup();
	private JRadioButton radio1 = new JRadioButton("Oscillateur idéal",true),  radio2 = new JRadioButton("Oscillateur réel",false);
	private ButtonGroup groupe2 = new ButtonGroup();
	private JRadioButton radio3 = new JRadioButton("Trajectoire",true), radio4 = new JRadioButton("Histogramme",false);
	private ButtonGroup groupe3 = new ButtonGroup();
	private JRadioButton radio5 = new JRadioButton("a = f (t/T0)",true), radio6 = new JRadioButton("a'/w = f (a)",false);
	private ButtonGroup groupe4 = new ButtonGroup();
	private JRadioButton radio7 = new JRadioButton("E = f (t/T0)",true), radio8 = new JRadioButton("E = f (a)",false), radio9 = new JRadioButton("E = f (a')",false);
	private ButtonGroup groupe5 = new ButtonGroup();
	private JRadioButton radio10 = new JRadioButton("Em",true), radio11 = new JRadioButton("Ec",false), radio12 = new JRadioButton("Ep",false);
	/**
	 * Every bar uses an extent of 0, so its full maximum is reachable; this one gives the first
	 * tab's animation step, value/1000, from 0.001 to 0.005.
	 */
	private JScrollBar scrollbar1 = new JScrollBar(JScrollBar.HORIZONTAL,3,0,1,5);
	/**
	 * Quality factor for the first tab, 1 to 99, used as-is.
	 */
	private JScrollBar scrollbar2 = new JScrollBar(JScrollBar.HORIZONTAL,20,0,1,99);
	/**
	 * Step of the time plot, value/10000, so 0.0001 to 0.0005.
	 */
	private JScrollBar scrollbar3 = new JScrollBar(JScrollBar.HORIZONTAL,3,0,1,5);
	/**
	 * Quality factor of the time plot, value/10, so 0.1 to 99.0; the default 500 gives 50.0.
	 */
	private JScrollBar scrollbar4 = new JScrollBar(JScrollBar.HORIZONTAL,500,0,1,990);
	/**
	 * Initial angle of the time plot, value/10, from -9.9 to 9.9 rad; the default 15 gives 1.5.
	 */
	private JScrollBar scrollbar5 = new JScrollBar(JScrollBar.HORIZONTAL,15,0,-99,99);
	/**
	 * Initial angular speed of the time plot, value/10, from -9.9 to 9.9 rad/s.
	 */
	private JScrollBar scrollbar6 = new JScrollBar(JScrollBar.HORIZONTAL,0,0,-99,99);
	/**
	 * Number of periods for the time plot, 1 to 15; it shares its row and the field
	 * nb_periodes_gra with scrollbar8.
	 */
	private JScrollBar scrollbar7 = new JScrollBar(JScrollBar.HORIZONTAL,8,0,1,15);
	/**
	 * Number of periods for the phase portrait, 1 to 30, shown instead of scrollbar7 when radio6
	 * is chosen.
	 */
	private JScrollBar scrollbar8 = new JScrollBar(JScrollBar.HORIZONTAL,8,0,1,30);
	/**
	 * Integration step of the energy tab, value/10000, visible only for the damped oscillator.
	 */
	private JScrollBar scrollbar9 = new JScrollBar(JScrollBar.HORIZONTAL,3,0,1,5);
	/**
	 * Quality factor of the energy tab, 1 to 99, visible only for the damped oscillator.
	 */
	private JScrollBar scrollbar10 = new JScrollBar(JScrollBar.HORIZONTAL,25,0,1,99);
	/**
	 * Number of periods shown in the energy tab, 1 to 10.
	 */
	private JScrollBar scrollbar11= new JScrollBar(JScrollBar.HORIZONTAL,5,0,1,10);
	/**
	 * coche1 and coche2 drive grid and automatic scale of the time plot; coche3 to coche5 choose
	 * which energies are drawn.
	 */
	private JCheckBox coche1 = new JCheckBox("Grad. + quad.",true), coche2 = new JCheckBox("Echelle auto.",true), coche3 = new JCheckBox("Em",true), coche4 = new JCheckBox("Ec",true), coche5 = new JCheckBox("Ep",true);
	/**
	 * Each list offers the same nine French colour names, and each handler maps them to the same
	 * nine Color values.
	 */
	private JComboBox<String> liste1 = new JComboBox<String>(), liste2 = new JComboBox<String>(), liste3 = new JComboBox<String>();
	private JButton b_information = new JButton("Information", new ImageIcon(this.getClass().getResource("/ressources/icones/info1.gif"))), b_fermer = new JButton("Fermer", new ImageIcon(this.getClass().getResource("/ressources/icones/fermer.gif"))), b_tracer = new JButton(" Tracer", new ImageIcon(this.getClass().getResource("/ressources/icones/tracer.gif"))), b_pause = new JButton(" Pause", new ImageIcon(this.getClass().getResource("/ressources/icones/pause.gif"))), b_arreter = new JButton(" Arrêter", new ImageIcon(this.getClass().getResource("/ressources/icones/arreter.gif")));
	private JLabel label1 = new JLabel("CHOIX"), label2 = new JLabel("COMMANDE"), label3 = new JLabel("PARAMETRES"), label4 = new JLabel("pas"), label5 = new JLabel("3"), label6 = new JLabel("    Q"), label7 = new JLabel("20"), label8 = new JLabel("a0 = 90°"), label9 = new JLabel(), label10 = new JLabel("a'0 = 0 rad/s"), label11 = new JLabel("AFFICHAGE"), label12 = new JLabel("COULEURS"), label13 = new JLabel("Masses"), label14 = new JLabel("PARAMETRES"), label15 = new JLabel("pas"), label16 = new JLabel("3");
	private JLabel label17 = new JLabel("  Q"), label18 = new JLabel("50.0"), label19 = new JLabel("  a0"), label20 = new JLabel("1.5"), label21 = new JLabel(" a'0"), label22 = new JLabel("0"), label23 = new JLabel("  t/T0"), label24 = new JLabel("8"), label25 = new JLabel("8"), label26 = new JLabel(" REPRESENTATION ");
	private JLabel label27 = new JLabel("AFFICHAGE"), label28 = new JLabel("Z. v."), label29 = new JLabel("COULEURS"), label30 = new JLabel("Courbe");
	private JLabel label31 = new JLabel("PARAMETRES"), label32 = new JLabel("pas"), label33 = new JLabel("3"), label34 = new JLabel("    Q"), label35 = new JLabel("25"), label36 = new JLabel("a0 = 90°"), label37 = new JLabel("a'0 = 0 rad/s"), label38 = new JLabel("  t/T0"), label39 = new JLabel("5"), label40 = new JLabel("REPRESENTATION");
	private JLabel label41 = new JLabel("AFFICHAGE"), label42 = new JLabel("COULEURS");
	private Font fonte1 = new Font("Dialog",Font.PLAIN,12), fonte2 = new Font("Dialog",Font.BOLD,13), fonte3 = new Font("Dialog",Font.BOLD,14), fonte4 = new Font("Dialog",Font.ITALIC,25);
	private FontMetrics fontMetrics;
	/**
	 * Help dialog, created on the first click handled by Frame_information and reused afterwards.
	 */
	private Information dialogue1;


	// Constructeur d'objets

	public Harmonique(JFrame parent) {
		// Règlages de la fenêtre
		super( parent, "Oscillateur harmonique" ,true);  // création d'une boîte de dialogue modale associée à "parent"
		// Fixed size is needed because most drawing positions in the canvas are absolute pixel
		// values tuned to a 1024 x 768 window.
		setResizable(false);   // la dimension du cadre ne peut pas être modifiée par l'utilisateur
		Toolkit defaultKit = Toolkit.getDefaultToolkit();
		Dimension screenSize = defaultKit.getScreenSize();
		this.setSize(larg_cadre,haut_cadre);
		// Centres the dialog: on a 1920 x 1080 screen it lands at ((1920-1024)/2, (1080-768)/2) =
		// (448, 156).
		this.setLocation((screenSize.width-larg_cadre)/2,(screenSize.height-haut_cadre)/2);
		this.setIconImage(defaultKit.getImage(this.getClass().getResource("/ressources/icones/harmonique.gif")));
		// Réglages du bandeau
		this.add(bandeau,"North");
		bandeau.setBorder(BorderFactory.createLineBorder(Color.gray));
		// A 1 x 1 grid makes the single FlowLayout row stretch across the full width of the
		// banner.
		GridLayout manager1 = new GridLayout(1,1);
		bandeau.setLayout(manager1);
		FlowLayout manager2 = new FlowLayout(FlowLayout.LEFT,10,5);
		ligne.setLayout(manager2);
		ligne.add(label1);
		label1.setFont(fonte1);
		label1.setEnabled(false);
		ligne.add(radio1);
		groupe1.add(radio1);
		radio1.setFont(fonte1);
		radio1.setEnabled(false);
		radio1.setMnemonic('d');
		radio1.setToolTipText("Oscillations non amorties");
		radio1.addActionListener(this);
		ligne.add(radio2);
		groupe1.add(radio2);
		radio2.setFont(fonte1);
		radio2.setEnabled(false);
		radio2.setMnemonic('e');
		radio2.setToolTipText("Oscillations amorties");
		radio2.addActionListener(this);
		ligne.add(b_information);
		b_information.setBackground(gris_clair);
		b_information.setMnemonic('n');
		b_information.setFont(fonte1);
		b_information.setEnabled(false);
		ligne.add(b_fermer);
		b_fermer.setBackground(gris_clair);
		b_fermer.setMnemonic('F');
		b_fermer.setFont(fonte1);
		b_fermer.addActionListener(this);
		bandeau.add(ligne);
		// Réglages du canevas (panel)
		this.add(canevas,"Center");
		canevas.setBackground(Color.white);
		// Réglages du classeur d'onglets
		classeur.setTabPlacement(JTabbedPane.TOP);
		// The change listener is added only after these three addTab calls, so the automatic
		// selection of the first tab does not reach stateChanged; numero_onglet simply starts at
		// its default 0.
		classeur.addTab("Oscillations",icone_onglet,onglet1);
		classeur.addTab("Graphiques",icone_onglet,onglet2);
		classeur.addTab("Energies",icone_onglet,onglet3);
		this.add(classeur,"East");
		classeur.setBorder(BorderFactory.createLineBorder(Color.gray));
		classeur.setFont(fonte1);
		// From here on, every tab switch goes through stateChanged, which starts or stops the
		// timer.
		classeur.addChangeListener(this);
		// Réglages de l'onglet 1 : Oscillations sans graphique (sommaire)
		GridLayout manager3 = new GridLayout(16,1);
		// Sixteen equal rows, one ligne panel each; the third tab needs seventeen.
		onglet1.setLayout(manager3);
		FlowLayout manager4 = new FlowLayout(FlowLayout.CENTER,5,10);
		ligne1.setLayout(manager4);
		ligne1.add(label2);
		label2.setFont(fonte1);
		onglet1.add(ligne1);
		FlowLayout manager5 = new FlowLayout(FlowLayout.CENTER,5,5);
		ligne2.setLayout(manager5);
		ligne2.add(b_tracer);
		b_tracer.setBackground(gris_clair);
		b_tracer.setMnemonic('T');
		b_tracer.setFont(fonte1);
		// Canevas.actionPerformed tells the three buttons apart by comparing these command strings
		// with equals, and ignores them unless the ideal oscillator is selected.
		b_tracer.setActionCommand("Tracer");  // association d'un libellé à un bouton
		b_tracer.addActionListener(canevas);  // un composant peut exécuter l'action attachée à un autre composant
		onglet1.add(ligne2);
		FlowLayout manager6 = new FlowLayout(FlowLayout.CENTER,5,5);
		ligne3.setLayout(manager6);
		ligne3.add(b_pause);
		b_pause.setBackground(gris_clair);
		b_pause.setMnemonic('P');
		b_pause.setFont(fonte1);
		b_pause.setActionCommand("Pause");  // association d'un libellé à un bouton
		b_pause.addActionListener(canevas);  // un composant peut exécuter l'action attachée à un autre composant
		onglet1.add(ligne3);
		FlowLayout manager7 = new FlowLayout(FlowLayout.CENTER,5,5);
		ligne4.setLayout(manager7);
		ligne4.add(b_arreter);
		b_arreter.setBackground(gris_clair);
		b_arreter.setMnemonic('A');
		b_arreter.setFont(fonte1);
		b_arreter.setActionCommand("Arrêter");  // association d'un libellé à un bouton
		b_arreter.addActionListener(canevas);  // un composant peut exécuter l'action attachée à un autre composant
		onglet1.add(ligne4);
		FlowLayout manager8 = new FlowLayout(FlowLayout.CENTER,5,10);
		ligne5.setLayout(manager8);
		ligne5.add(label3);
		label3.setFont(fonte1);
		onglet1.add(ligne5);
		FlowLayout manager9 = new FlowLayout(FlowLayout.CENTER,5,5);
		ligne6.setLayout(manager9);
		ligne6.add(label4);
		label4.setToolTipText("Pas du tracé x E-3 (rad)");
		label4.setFont(fonte1);
		label4.setEnabled(false);
		ligne6.add(scrollbar1);
		scrollbar1.setEnabled(false);
		scrollbar1.addAdjustmentListener(this);
		ligne6.add(label5);
		label5.setFont(fonte1);
		label5.setEnabled(false);
		onglet1.add(ligne6);
		FlowLayout manager10 = new FlowLayout(FlowLayout.LEFT,5,5);
		ligne7.setLayout(manager10);
		ligne7.add(label6);
		label6.setVisible(false);
		label6.setToolTipText("Facteur de qualité");
		label6.setFont(fonte1);
		ligne7.add(scrollbar2);
		scrollbar2.setVisible(false);
		scrollbar2.addAdjustmentListener(this);
		ligne7.add(label7);
		label7.setVisible(false);
		label7.setFont(fonte1);
		onglet1.add(ligne7);
		FlowLayout manager11 = new FlowLayout(FlowLayout.CENTER,5,5);
		ligne8.setLayout(manager11);
		ligne8.add(label8);
		label8.setToolTipText("Angle initial");
		label8.setFont(fonte1);
		onglet1.add(ligne8);
		FlowLayout manager12 = new FlowLayout(FlowLayout.LEFT,5,5);
		ligne9.setLayout(manager12);
		ligne9.add(label9);
		label9.setToolTipText("Angle");
		label9.setFont(fonte1);
		onglet1.add(ligne9);
		FlowLayout manager13 = new FlowLayout(FlowLayout.CENTER,5,5);
		ligne10.setLayout(manager13);
		ligne10.add(label10);
		label10.setToolTipText("Vitesse angulaire initiale");
		label10.setFont(fonte1);
		onglet1.add(ligne10);
		FlowLayout manager14 = new FlowLayout(FlowLayout.CENTER,5,10);
		ligne11.setLayout(manager14);
		ligne11.add(label11);
		label11.setFont(fonte1);
		label11.setEnabled(false);
		onglet1.add(ligne11);
		FlowLayout manager15 = new FlowLayout(FlowLayout.LEFT,14,5);
		ligne12.setLayout(manager15);
		ligne12.add(radio3);
		groupe2.add(radio3);
		radio3.setMnemonic('r');
		radio3.setFont(fonte1);
		radio3.setToolTipText("Trajectoire de phase");
		radio3.setEnabled(false);
		onglet1.add(ligne12);
		FlowLayout manager16 = new FlowLayout(FlowLayout.LEFT,14,5);
		ligne13.setLayout(manager16);
		ligne13.add(radio4);
		groupe2.add(radio4);
		radio4.setMnemonic('H');
		radio4.setFont(fonte1);
		radio4.setToolTipText("Histogramme des énergies");
		radio4.setEnabled(false);
		onglet1.add(ligne13);
		FlowLayout manager17 = new FlowLayout(FlowLayout.CENTER,5,10);
		ligne14.setLayout(manager17);
		ligne14.add(label12);
		label12.setFont(fonte1);
		onglet1.add(ligne14);
		FlowLayout manager18 = new FlowLayout(FlowLayout.CENTER,5,5);
		ligne15.setLayout(manager18);
		ligne15.add(liste1);
		liste1.setBackground(Color.white);
		liste1.setFont(fonte1);
		liste1.addItem("rouge");
		liste1.addItem("orange");
		liste1.addItem("jaune");
		liste1.addItem("vert");
		liste1.addItem("cyan");
		liste1.addItem("bleu");
		liste1.addItem("violet");
		liste1.addItem("gris");
		liste1.addItem("noir");
		liste1.addActionListener(this);
		onglet1.add(ligne15);
		FlowLayout manager19 = new FlowLayout(FlowLayout.CENTER,5,5);
		ligne16.setLayout(manager19);
		ligne16.add(label13);
		label13.setForeground(Color.blue);
		label13.setFont(fonte1);
		onglet1.add(ligne16);
		// Done after addActionListener so that switching from the first item to the stored name
		// fires the handler, which colours the Masses sample label.
		liste1.setSelectedItem(couleur1);
		// Réglages de l'onglet 2 : Graphiques suivant le temps
		GridLayout manager20 = new GridLayout(16,1);
		onglet2.setLayout(manager20);
		FlowLayout manager22 = new FlowLayout(FlowLayout.CENTER,5,10);
		ligne17.setLayout(manager22);
		ligne17.add(label14);
		label14.setFont(fonte1);
		label14.setEnabled(false);
		onglet2.add(ligne17);
		FlowLayout manager23 = new FlowLayout(FlowLayout.CENTER,5,5);
		ligne18.setLayout(manager23);
		ligne18.add(label15);
		label15.setToolTipText("Pas du tracé x E-4 (rad)");
		label15.setFont(fonte1);
		label15.setEnabled(false);
		ligne18.add(scrollbar3);
		scrollbar3.setEnabled(false);
		scrollbar3.addAdjustmentListener(this);
		ligne18.add(label16);
		label16.setFont(fonte1);
		label16.setEnabled(false);
		onglet2.add(ligne18);
		FlowLayout manager24 = new FlowLayout(FlowLayout.LEFT,5,5);
		ligne19.setLayout(manager24);
		ligne19.add(label17);
		label17.setVisible(false);
		label17.setToolTipText("Facteur de qualité");
		label17.setFont(fonte1);
		ligne19.add(scrollbar4);
		scrollbar4.setVisible(false);
		scrollbar4.addAdjustmentListener(this);
		ligne19.add(label18);
		label18.setVisible(false);
		label18.setFont(fonte1);
		onglet2.add(ligne19);
		FlowLayout manager25 = new FlowLayout(FlowLayout.LEFT,5,5);
		ligne20.setLayout(manager25);
		ligne20.add(label19);
		label19.setToolTipText("Angle initial (rad)");
		label19.setFont(fonte1);
		label19.setEnabled(false);
		ligne20.add(scrollbar5);
		scrollbar5.setEnabled(false);
		scrollbar5.addAdjustmentListener(this);
		ligne20.add(label20);
		label20.setFont(fonte1);
		label20.setEnabled(false);
		onglet2.add(ligne20);
		FlowLayout manager26 = new FlowLayout(FlowLayout.LEFT,5,5);
		ligne21.setLayout(manager26);
		ligne21.add(label21);
		label21.setToolTipText("Vitesse angulaire initiale (rad/s)");
		label21.setFont(fonte1);
		label21.setEnabled(false);
		ligne21.add(scrollbar6);
		scrollbar6.setEnabled(false);
		scrollbar6.addAdjustmentListener(this);
		ligne21.add(label22);
		label22.setFont(fonte1);
		label22.setEnabled(false);
		onglet2.add(ligne21);
		FlowLayout manager27 = new FlowLayout(FlowLayout.LEFT,5,5);
		ligne22.setLayout(manager27);
		ligne22.add(label23);
		label23.setToolTipText("Nombre de périodes");
		label23.setFont(fonte1);
		label23.setEnabled(false);
		ligne22.add(scrollbar7);
		scrollbar7.setEnabled(false);
		scrollbar7.addAdjustmentListener(this);
		// Hidden by default; radio5 and radio6 swap it with scrollbar7, and both bars write
		// nb_periodes_gra.
		ligne22.add(scrollbar8);
		scrollbar8.setVisible(false);
		scrollbar8.addAdjustmentListener(this);
		ligne22.add(label24);
		label24.setFont(fonte1);
		label24.setEnabled(false);
		ligne22.add(label25);
		label25.setVisible(false);
		label25.setFont(fonte1);
		onglet2.add(ligne22);
		FlowLayout manager28 = new FlowLayout(FlowLayout.CENTER,5,10);
		ligne23.setLayout(manager28);
		ligne23.add(label26);
		label26.setFont(fonte1);
		label26.setEnabled(false);
		onglet2.add(ligne23);
		FlowLayout manager29 = new FlowLayout(FlowLayout.LEFT,25,5);
		ligne24.setLayout(manager29);
		ligne24.add(radio5);
		groupe3.add(radio5);
		radio5.setFont(fonte1);
		radio5.setEnabled(false);
		radio5.setMnemonic('t');
		radio5.addActionListener(this);
		onglet2.add(ligne24);
		FlowLayout manager30 = new FlowLayout(FlowLayout.LEFT,25,5);
		ligne25.setLayout(manager30);
		ligne25.add(radio6);
		groupe3.add(radio6);
		radio6.setFont(fonte1);
		radio6.setEnabled(false);
		radio6.setMnemonic('w');
		radio6.addActionListener(this);
		onglet2.add(ligne25);
		FlowLayout manager31 = new FlowLayout(FlowLayout.CENTER,5,10);
		ligne26.setLayout(manager31);
		ligne26.add(label27);
		label27.setFont(fonte1);
		label27.setEnabled(false);
		onglet2.add(ligne26);
		FlowLayout manager33 = new FlowLayout(FlowLayout.LEFT,16,5);
		ligne27.setLayout(manager33);
		ligne27.add(coche1);
		coche1.setMnemonic('G');
		coche1.setFont(fonte1);
		coche1.setEnabled(false);
		coche1.setToolTipText("Graduation + quadrillage");
		coche1.addActionListener(this);
		onglet2.add(ligne27);
		FlowLayout manager34 = new FlowLayout(FlowLayout.LEFT,16,5);
		ligne28.setLayout(manager34);
		ligne28.add(coche2);
		coche2.setMnemonic('E');
		coche2.setFont(fonte1);
		coche2.setEnabled(false);
		coche2.setToolTipText("Echelle vertivale automatique");
		coche2.addActionListener(this);
		onglet2.add(ligne28);
		FlowLayout manager35 = new FlowLayout(FlowLayout.CENTER,5,5);
		ligne29.setLayout(manager35);
		ligne29.add(label28);
		label28.setToolTipText("Zoom vertical");
		label28.setEnabled(false);
		label28.setFont(fonte1);
		ligne29.add(champ);
		champ.setEnabled(false);
		champ.setToolTipText("(50 à 3000)");
		// Spinner changes arrive in stateChanged, the same handler as tab switches.
		champ.addChangeListener(this);
		onglet2.add(ligne29);
		FlowLayout manager36 = new FlowLayout(FlowLayout.CENTER,5,10);
		ligne30.setLayout(manager36);
		ligne30.add(label29);
		label29.setFont(fonte1);
		onglet2.add(ligne30);
		FlowLayout manager37 = new FlowLayout(FlowLayout.CENTER,5,5);
		ligne31.setLayout(manager37);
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
		FlowLayout manager38 = new FlowLayout(FlowLayout.CENTER,5,5);
		ligne32.setLayout(manager38);
		ligne32.add(label30);
		label30.setForeground(Color.red);
		label30.setFont(fonte1);
		onglet2.add(ligne32);
		liste2.setSelectedItem(couleur2);
		// Réglages de l'onglet 3 : Energies
		GridLayout manager39 = new GridLayout(17,1);
		// Seventeen rows because the Ec and Ep check boxes share one row while the rest of the
		// energy controls take one row each.
		onglet3.setLayout(manager39);
		FlowLayout manager40 = new FlowLayout(FlowLayout.CENTER,5,10);
		ligne33.setLayout(manager40);
		ligne33.add(label31);
		label31.setFont(fonte1);
		onglet3.add(ligne33);
		FlowLayout manager41 = new FlowLayout(FlowLayout.CENTER,5,5);
		ligne34.setLayout(manager41);
		ligne34.add(label32);
		label32.setVisible(false);
		label32.setToolTipText("Pas du tracé x E-4 (rad)");
		label32.setFont(fonte1);
		ligne34.add(scrollbar9);
		scrollbar9.setVisible(false);
		scrollbar9.addAdjustmentListener(this);
		ligne34.add(label33);
		label33.setVisible(false);
		label33.setFont(fonte1);
		onglet3.add(ligne34);
		FlowLayout manager42 = new FlowLayout(FlowLayout.LEFT,5,5);
		ligne35.setLayout(manager42);
		ligne35.add(label34);
		label34.setVisible(false);
		label34.setToolTipText("Facteur de qualité");
		label34.setFont(fonte1);
		ligne35.add(scrollbar10);
		scrollbar10.setVisible(false);
		scrollbar10.addAdjustmentListener(this);
		ligne35.add(label35);
		label35.setVisible(false);
		label35.setFont(fonte1);
		onglet3.add(ligne35);
		FlowLayout manager43 = new FlowLayout(FlowLayout.CENTER,5,5);
		ligne36.setLayout(manager43);
		ligne36.add(label36);
		label36.setToolTipText("Angle initial");
		label36.setFont(fonte1);
		onglet3.add(ligne36);
		FlowLayout manager44 = new FlowLayout(FlowLayout.CENTER,5,5);
		ligne37.setLayout(manager44);
		ligne37.add(label37);
		label37.setToolTipText("Vitesse angulaire initiale");
		label37.setFont(fonte1);
		onglet3.add(ligne37);
		FlowLayout manager45 = new FlowLayout(FlowLayout.LEFT,5,5);
		ligne38.setLayout(manager45);
		ligne38.add(label38);
		label38.setToolTipText("Nombre de périodes");
		label38.setFont(fonte1);
		label38.setEnabled(false);
		ligne38.add(scrollbar11);
		scrollbar11.setEnabled(false);
		scrollbar11.addAdjustmentListener(this);
		ligne38.add(label39);
		label39.setFont(fonte1);
		label39.setEnabled(false);
		onglet3.add(ligne38);
		FlowLayout manager46 = new FlowLayout(FlowLayout.CENTER,5,10);
		ligne39.setLayout(manager46);
		ligne39.add(label40);
		label40.setFont(fonte1);
		onglet3.add(ligne39);
		FlowLayout manager47 = new FlowLayout(FlowLayout.LEFT,25,5);
		ligne40.setLayout(manager47);
		ligne40.add(radio7);
		groupe4.add(radio7);
		radio7.setMnemonic('t');
		radio7.setFont(fonte1);
		radio7.addActionListener(this);
		onglet3.add(ligne40);
		FlowLayout manager48 = new FlowLayout(FlowLayout.LEFT,25,5);
		ligne41.setLayout(manager48);
		ligne41.add(radio8);
		groupe4.add(radio8);
		radio8.setMnemonic('a');
		radio8.setFont(fonte1);
		radio8.addActionListener(this);
		onglet3.add(ligne41);
		FlowLayout manager49 = new FlowLayout(FlowLayout.LEFT,25,5);
		ligne42.setLayout(manager49);
		ligne42.add(radio9);
		groupe4.add(radio9);
		radio9.setMnemonic('E');
		radio9.setFont(fonte1);
		radio9.addActionListener(this);
		onglet3.add(ligne42);
		FlowLayout manager50 = new FlowLayout(FlowLayout.CENTER,5,10);
		ligne43.setLayout(manager50);
		ligne43.add(label41);
		label41.setFont(fonte1);
		onglet3.add(ligne43);
		FlowLayout manager51 = new FlowLayout(FlowLayout.CENTER,5,5);
		ligne44.setLayout(manager51);
		ligne44.add(coche3);
		coche3.setMnemonic('G');
		coche3.setFont(fonte1);
		coche3.setToolTipText("Energie mécanique");
		coche3.addActionListener(this);
		onglet3.add(ligne44);
		FlowLayout manager52 = new FlowLayout(FlowLayout.CENTER,5,5);
		ligne45.setLayout(manager52);
		ligne45.add(coche4);
		coche4.setFont(fonte1);
		coche4.setToolTipText("Energie cinétique");
		coche4.addActionListener(this);
		ligne45.add(coche5);
		coche5.setFont(fonte1);
		coche5.setToolTipText("Energie potentielle");
		coche5.addActionListener(this);
		onglet3.add(ligne45);
		FlowLayout manager53 = new FlowLayout(FlowLayout.CENTER,5,10);
		ligne46.setLayout(manager53);
		ligne46.add(label42);
		label42.setFont(fonte1);
		onglet3.add(ligne46);
		FlowLayout manager54 = new FlowLayout(FlowLayout.CENTER,5,5);
		ligne47.setLayout(manager54);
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
		FlowLayout manager55 = new FlowLayout(FlowLayout.CENTER,5,5);
		ligne48.setLayout(manager55);
		ligne48.add(radio10);
		groupe5.add(radio10);
		radio10.setForeground(Color.red);
		radio10.setFont(fonte1);
		radio10.setToolTipText("Energie mécanique");
		radio10.addActionListener(this);
		onglet3.add(ligne48);
		FlowLayout manager56 = new FlowLayout(FlowLayout.CENTER,5,5);
		ligne49.setLayout(manager56);
		ligne49.add(radio11);
		groupe5.add(radio11);
		radio11.setForeground(new Color(0,160,0));  // vert
		radio11.setFont(fonte1);
		radio11.setToolTipText("Energie cinétique");
		radio11.addActionListener(this);
		ligne49.add(radio12);
		groupe5.add(radio12);
		radio12.setForeground(Color.blue);
		radio12.setFont(fonte1);
		radio12.setToolTipText("Energie potentielle");
		radio12.addActionListener(this);
		onglet3.add(ligne49);
		// Selecting couleur3 while radio10 is selected colours the Em radio button through the
		// liste3 handler.
		liste3.setSelectedItem(couleur3);
		// Paramètres initiaux des études
		theta0_osc = Math.PI/2;
		v0_osc = 0;
		theta0_gra = 1.5;
		v0_gra = 0;
		increment = 0;
		// Half-length of the drawn rod in pixels; the masses sit at its two ends.
		fep = 160;
		// With w = 2π the period 2π/w is exactly 1, which is why every time axis is labelled t/T0.
		w = 2*Math.PI;
		nb_periodes_gra = 8;
		nb_periodes_en = 5;
		rayon = 22;
		// tp = π/(2w) = 0.25 makes sin(w·tp) = 1, so the animation begins at θ = θ0 with zero
		// speed; every reset uses this same value.
		tp = Math.PI/(2*w);
		pas_osc = 0.003;
		pas_gra = 0.0003;
		pas_en = 0.0003;
		q_osc = 20;
		q_gra = 50;
		q_en = 25;
		t = 0;
		// Horizontal axis length in pixels, divided by the number of periods to get feh.
		axe_horizontal = 790;
		// Autres réglages
		erreur = defaultKit.getImage(this.getClass().getResource("/ressources/icones/erreur.gif"));
		// Fermeture de la boîte de dialogue avec la croix
		this.addWindowListener(
			new WindowAdapter() {
				// The timer keeps firing until stopped, so closing must stop it before disposing.
				public void windowClosing(WindowEvent e) {
					declencheur.stop();
					dispose();
				} // fin methode windowClosing
			}
		);  // fin WindowListener
	}


	// Programmation  des actions de la boîte de dialogue

	public void actionPerformed(ActionEvent e) {
		// The if groups below are independent, so one event runs at most one branch in each group;
		// only one source matches anyway.
		Object source = e.getSource();   // Repère les sources graphiques.
		// Each name sets the foreground of the Masses sample label; a name outside the nine leaves
		// it unchanged.
		if (source == liste1) {  // Acquisition interactive des couleurs des objets
			couleur1 = (String)liste1.getSelectedItem();  // conversion de l'objet renvoyé en chaîne de caractères
			if (couleur1 == "rouge") {
				label13.setForeground(Color.red);
			} if (couleur1 == "orange") {
				label13.setForeground(new Color(255,132,0));
			} if (couleur1 == "jaune") {
				label13.setForeground(Color.yellow);
			} if (couleur1 == "vert") {
				label13.setForeground(new Color(0,160,0));
			} if (couleur1 == "cyan") {
				label13.setForeground(Color.cyan);
			} if (couleur1 == "bleu") {
				label13.setForeground(Color.blue);
			} if (couleur1 == "violet") {
				label13.setForeground(new Color(128,0,128));
			} if (couleur1 == "gris") {
				label13.setForeground(Color.gray);
			} if (couleur1 == "noir") {
				label13.setForeground(Color.black);
			}
		}
		// The curve colour is read during painting, so this branch ends with repaint.
		if (source == liste2) {
			couleur2 = (String)liste2.getSelectedItem();  // conversion de l'objet renvoyé en chaîne de caractères
			if (couleur2 == "rouge") {
				label30.setForeground(Color.red);
			} if (couleur2 == "orange") {
				label30.setForeground(new Color(255,132,0));
			} if (couleur2 == "jaune") {
				label30.setForeground(Color.yellow);
			} if (couleur2 == "vert") {
				label30.setForeground(new Color(0,160,0));
			} if (couleur2 == "cyan") {
				label30.setForeground(Color.cyan);
			} if (couleur2 == "bleu") {
				label30.setForeground(Color.blue);
			} if (couleur2 == "violet") {
				label30.setForeground(new Color(128,0,128));
			} if (couleur2 == "gris") {
				label30.setForeground(Color.gray);
			} if (couleur2 == "noir") {
				label30.setForeground(Color.black);
			}
			repaint();
		}
		// One list edits the colour of whichever energy radio is selected; choosing radio10,
		// radio11 or radio12 below pushes that energy's stored colour back into the list, which
		// runs this branch again with the same name.
		if (source == liste3) {
			if (radio10.isSelected()) {
				couleur3 = (String)liste3.getSelectedItem();  // conversion de l'objet renvoyé en chaîne de caractères
				if (couleur3 == "rouge") {
					radio10.setForeground(Color.red);
				} if (couleur3 == "orange") {
					radio10.setForeground(new Color(255,132,0));
				} if (couleur3 == "jaune") {
					radio10.setForeground(Color.yellow);
				} if (couleur3 == "vert") {
					radio10.setForeground(new Color(0,160,0));
				} if (couleur3 == "cyan") {
					radio10.setForeground(Color.cyan);
				} if (couleur3 == "bleu") {
					radio10.setForeground(Color.blue);
				} if (couleur3 == "violet") {
					radio10.setForeground(new Color(128,0,128));
				} if (couleur3 == "gris") {
					radio10.setForeground(Color.gray);
				} if (couleur3 == "noir") {
					radio10.setForeground(Color.black);
				}
			} else if (radio11.isSelected()) {
				couleur4 = (String)liste3.getSelectedItem();  // conversion de l'objet renvoyé en chaîne de caractères
				if (couleur4 == "rouge") {
					radio11.setForeground(Color.red);
				} if (couleur4 == "orange") {
					radio11.setForeground(new Color(255,132,0));
				} if (couleur4 == "jaune") {
					radio11.setForeground(Color.yellow);
				} if (couleur4 == "vert") {
					radio11.setForeground(new Color(0,160,0));
				} if (couleur4 == "cyan") {
					radio11.setForeground(Color.cyan);
				} if (couleur4 == "bleu") {
					radio11.setForeground(Color.blue);
				} if (couleur4 == "violet") {
					radio11.setForeground(new Color(128,0,128));
				} if (couleur4 == "gris") {
					radio11.setForeground(Color.gray);
				} if (couleur4 == "noir") {
					radio11.setForeground(Color.black);
				}
			} else if (radio12.isSelected()) {
				couleur5 = (String)liste3.getSelectedItem();  // conversion de l'objet renvoyé en chaîne de caractères
				if (couleur5 == "rouge") {
					radio12.setForeground(Color.red);
				} if (couleur5 == "orange") {
					radio12.setForeground(new Color(255,132,0));
				} if (couleur5 == "jaune") {
					radio12.setForeground(Color.yellow);
				} if (couleur5 == "vert") {
					radio12.setForeground(new Color(0,160,0));
				} if (couleur5 == "cyan") {
					radio12.setForeground(Color.cyan);
				} if (couleur5 == "bleu") {
					radio12.setForeground(Color.blue);
				} if (couleur5 == "violet") {
					radio12.setForeground(new Color(128,0,128));
				} if (couleur5 == "gris") {
					radio12.setForeground(Color.gray);
				} if (couleur5 == "noir") {
					radio12.setForeground(Color.black);
				}
			}
			repaint();
		}
		// The ideal oscillator has no damping, so every quality-factor control on all three tabs
		// is hidden.
		if (source == radio1) {
			scrollbar2.setVisible(false);
			label6.setVisible(false);
			label7.setVisible(false);
			scrollbar4.setVisible(false);
			label17.setVisible(false);
			label18.setVisible(false);
			scrollbar9.setVisible(false);
			label32.setVisible(false);
			label33.setVisible(false);
			scrollbar10.setVisible(false);
			label34.setVisible(false);
			label35.setVisible(false);
			// On the animation tab the timer restarts and tp rewinds so the swing starts again
			// from θ0; the other tabs only need a redraw.
			if (numero_onglet == 0) {
				declencheur.restart();
				action = true;
				tp = Math.PI/(2*w);
			} else if (numero_onglet == 1 | numero_onglet == 2) {
				repaint();
			}
		} else if (source == radio2) {
			// Quality-factor controls appear on all tabs; the first tab's bar stays disabled.
			scrollbar2.setVisible(true);
			label6.setVisible(true);
			label7.setVisible(true);
			scrollbar2.setEnabled(false);
			label6.setEnabled(false);
			label7.setEnabled(false);
			scrollbar4.setVisible(true);
			label17.setVisible(true);
			label18.setVisible(true);
			scrollbar4.setEnabled(true);
			label17.setEnabled(true);
			label18.setEnabled(true);
			scrollbar9.setVisible(true);
			label32.setVisible(true);
			label33.setVisible(true);
			scrollbar10.setVisible(true);
			label34.setVisible(true);
			label35.setVisible(true);
			if (numero_onglet == 0) {
				declencheur.restart();
				action = true;
				theta = theta0_osc;
				v = v0_osc ;
				t = 0;
				increment = 0;
			} else if (numero_onglet == 1 | numero_onglet == 2) {
				repaint();
			}
		}
		// Both period bars write nb_periodes_gra, so it is reloaded from the bar that becomes
		// visible; otherwise the value from the other mode would be kept.
		if (source == radio5) {
			graphe_temporel = true;
			portrait_phase = false;
			scrollbar7.setVisible(true);
			label24.setVisible(true);
			nb_periodes_gra = scrollbar7.getValue();
			scrollbar8.setVisible(false);
			label25.setVisible(false);
			label28.setText("Z. v.");
			label28.setToolTipText("Zoom vertical");
			repaint();
		} else if (source == radio6) {
			graphe_temporel = false;
			portrait_phase = true;
			scrollbar7.setVisible(false);
			label24.setVisible(false);
			scrollbar8.setVisible(true);
			label25.setVisible(true);
			nb_periodes_gra = scrollbar8.getValue();
			label28.setText("Z");
			label28.setToolTipText("Zoom");
			repaint();
		}
		if (source == radio7) {
			graphe_energies1 = true;
			graphe_energies2 = false;
			graphe_energies3 = false;
			repaint();
		} else if (source == radio8) {
			graphe_energies1 = false;
			graphe_energies2 = true;
			graphe_energies3 = false;
			repaint();
		} else if (source == radio9) {
			graphe_energies1 = false;
			graphe_energies2 = false;
			graphe_energies3 = true;
			repaint();
		}
		// Loads the stored colour of the newly selected energy into liste3, which fires the liste3
		// branch above.
		if (source == radio10) {
			liste3.setSelectedItem(couleur3);
		} else if (source == radio11) {
			liste3.setSelectedItem(couleur4);
		} else if (source == radio12) {
			liste3.setSelectedItem(couleur5);
		}
		if (source == coche1) {
			if (coche1.isSelected()) {
				grad_quad_graphiques = true;
			} else {
				grad_quad_graphiques = false;
			}
			repaint();
		} else if (source == coche2) {
			if (coche2.isSelected()) {
				echelle_auto = true;
				label28.setEnabled(false);
				champ.setEnabled(false);
			} else {
				// With automatic scaling off, fev comes straight from the spinner; when it is back
				// on, paintComponent recomputes fev on the next paint.
				echelle_auto = false;
				label28.setEnabled(true);
				champ.setEnabled(true);
				fev = ((Integer)champ.getValue()).intValue();
			}
			repaint();
		} else if (source == coche3) {
			if (coche3.isSelected()) {
				mecanique = true;
			} else {
				mecanique = false;
			}
			repaint();
		} else if (source == coche4) {
			if (coche4.isSelected()) {
				cinetique = true;
			} else {
				cinetique = false;
			}
			repaint();
		} else if (source == coche5) {
			if (coche5.isSelected()) {
				potentielle = true;
			} else {
				potentielle = false;
			}
			repaint();
		}
		// Stops the timer and puts the animation back to its starting state before disposing.
		// Closing with the window cross stops the timer and disposes.
		if (source == b_fermer) {  // rétablissement de l'état initial
			declencheur.stop();
			action = false;
			tp = Math.PI/(2*w);
			theta = theta0_osc;
			v = v0_osc;
			t = 0;
			increment = 0;
			dispose();
		}
	}

	/**
	 * Each branch stores the raw bar value first so the label shows it, then scales it into the
	 * field. scrollbar1 and scrollbar2 trigger no repaint here, the first tab redrawing on each
	 * timer tick.
	 */
	public void adjustmentValueChanged(AdjustmentEvent e) {
		Object source = e.getSource();   // Repère les sources graphiques.
		if (source == scrollbar1) {
			// A bar value of 3 shows "3" and leaves pas_osc = 0.003.
			pas_osc = e.getValue();
			label5.setText("" + (int)pas_osc);
			pas_osc = pas_osc/1000;
		} else if (source == scrollbar2) {
			q_osc = e.getValue();
			label7.setText("" + (int)q_osc);
		} else if (source == scrollbar3) {
			pas_gra = e.getValue();
			label16.setText("" + (int)pas_gra);
			pas_gra = pas_gra/10000;
			repaint();
		} else if (source == scrollbar4) {
			q_gra = e.getValue();
			// A bar value of 500 gives q_gra = 50.0, and the label shows the divided value.
			q_gra = q_gra/10;
			label18.setText("" + q_gra);
			repaint();
		} else if (source == scrollbar5) {
			theta0_gra = e.getValue();
			theta0_gra = theta0_gra/10;
			label20.setText("" + theta0_gra);
			repaint();
		} else if (source == scrollbar6) {
			v0_gra = e.getValue();
			v0_gra = v0_gra/10;
			label22.setText("" + v0_gra);
			repaint();
		} else if (source == scrollbar7) {
			// One period per feh pixels: with 790 pixels and 8 periods, feh later becomes 98.
			nb_periodes_gra = e.getValue();
			label24.setText("" + nb_periodes_gra);
			repaint();
		} else if (source == scrollbar8) {
			nb_periodes_gra = e.getValue();
			label25.setText("" + nb_periodes_gra);
			repaint();
		} else if (source == scrollbar9) {
			pas_en = e.getValue();
			label33.setText("" + (int)pas_en);
			pas_en = pas_en/10000;
			repaint();
		} else if (source == scrollbar10) {
			q_en = e.getValue();
			label35.setText("" + (int)q_en);
			repaint();
		} else if (source == scrollbar11) {
			nb_periodes_en = e.getValue();
			label39.setText("" + nb_periodes_en);
			repaint();
		}  // fin IF source ...
	}

	/**
	 * Receives both tab switches and spinner changes; either way the canvas is repainted at the
	 * end.
	 */
	public void stateChanged(ChangeEvent e) {
		Object source = e.getSource();
		if (source == classeur) {
			numero_onglet = classeur.getSelectedIndex();
			if (numero_onglet == 0) {  // Autres réglages lorsqu'on revient sur l'onglet 0
				scrollbar2.setEnabled(false);
				label6.setEnabled(false);
				label7.setEnabled(false);
				// Returning to the animation tab rewinds it to its starting state and restarts the
				// timer.
				declencheur.restart();
				action = true;
				tp = Math.PI/(2*w);
				theta = theta0_osc;
				v = v0_osc;
				t = 0;
				increment = 0;
			} else if (numero_onglet == 1 | numero_onglet == 2) {
				// The other tabs draw their whole plot inside each paint, so the timer is stopped
				// there.
				declencheur.stop();
				action = false;
			}
		}
		if (source == champ) {
			// The spinner's model holds Integer values, unboxed into fev.
			fev = ((Integer)champ.getValue()).intValue();
		}
		repaint();
	}


	// Méthodes de calculs

	private double fonction_ideal(double theta, double v) {
		// Angular acceleration of the undamped oscillator; v is unused but kept so the signature
		// matches fonction_reel.
		double f = -w*w*theta;
		return f;
	}

	/**
	 * Advances t, theta and v by one step of a predictor-corrector scheme: an explicit Euler step
	 * predicts theta1 and v1, then the slopes at both ends are averaged. Callers must load t,
	 * theta, v and pas first; g is not used. Example with θ = 1.5, v = 0, pas = 0.0003: v1 ≈
	 * -0.01777, the new θ ≈ 1.4999973 and the new v ≈ -0.01777.
	 */
	public void Methode_Euler_ideal(Graphics g, double pas) {
		// équations canoniques du pendule de torsion lâché et non amorti : (d theta / dt) = v et (d² theta / dt²) = -w x w x theta
		// théta en rad
		t1 = t + pas ;
		// Predictor: the state one full step ahead using only the current slopes.
		theta1 = theta + pas*v;
		v1 = v + pas*fonction_ideal(theta,v);
		// theta is replaced before the next line, so the corrector's first acceleration uses the
		// new angle with the old speed.
		theta = theta + pas*(v + v1)/2;
		// t is set last, so loops testing t see the time of the state just computed.
		v = v + pas*(fonction_ideal(theta,v) + fonction_ideal(theta1,v1))/2;
		t = t1;
	}

	private double fonction_reel(double theta, double v) {
		// Damped acceleration; q comes from the field, so callers must set q before stepping. With
		// w = 2π, q = 50 and v = -1 the damping term adds about +0.126 rad/s².
		double f = -(w/q)*v - w*w*theta;
		return f;
	}

	/**
	 * Same predictor-corrector step as Methode_Euler_ideal, using the damped acceleration; it
	 * reads the fields q and pas through its arguments and updates t, theta and v in place.
	 */
	public void Methode_Euler_reel(Graphics g, double pas) {
		// équations canoniques du pendule de torsion lâché et amorti : (d theta / dt) = v et (d² theta / dt²) = -(w/q) x v - w x w x theta
		// théta en rad
		t1 = t + pas ;
		theta1 = theta + pas*v;
		v1 = v + pas*fonction_reel(theta,v);
		theta = theta + pas*(v + v1)/2;
		v = v + pas*(fonction_reel(theta,v) + fonction_reel(theta1,v1))/2;
		t = t1;
	}

	/**
	 * Rounds half away from zero: 2.5 gives 3, -2.5 gives -3, 2.4 gives 2, -0.3 gives 0. The cast
	 * to int truncates towards zero, so the fractional part xd carries the sign of x and is
	 * compared with ±0.5.
	 */
	public double Arrondi(double x) {
		int xe = (int)x;
		double f, xd = x - xe;
		if (x < 0) {
			if (xd <= -0.5) {
				f = xe - 1;
			} else {
				f = xe;
			}
		} else {
			if (xd >= 0.5) {
				f = xe + 1;
			} else {
				f = xe;
			}
		}
		return f;
	}


	// Jeu d'instructions

	public void Couleurs1(Graphics g) {
		// Sets the drawing colour for the masses; an unknown name leaves the current colour in
		// place.
		if (couleur1 == "rouge") {
			g.setColor(Color.red);
		} if (couleur1 == "orange") {
			g.setColor(new Color(255,132,0));
		} if (couleur1 == "jaune") {
			g.setColor(Color.yellow);
		} if (couleur1 == "vert") {
			g.setColor(new Color(0,160,0));
		} if (couleur1 == "cyan") {
			g.setColor(Color.cyan);
		} if (couleur1 == "bleu") {
			g.setColor(Color.blue);
		} if (couleur1 == "violet") {
			g.setColor(new Color(128,0,128));
		} if (couleur1 == "gris") {
			g.setColor(Color.gray);
		} if (couleur1 == "noir") {
			g.setColor(Color.black);
		}
	}

	/**
	 * Colour of the θ curve, mapped the same way as Couleurs1.
	 */
	public void Couleurs2(Graphics g) {
		if (couleur2 == "rouge") {
			g.setColor(Color.red);
		} if (couleur2 == "orange") {
			g.setColor(new Color(255,132,0));
		} if (couleur2 == "jaune") {
			g.setColor(Color.yellow);
		} if (couleur2 == "vert") {
			g.setColor(new Color(0,160,0));
		} if (couleur2 == "cyan") {
			g.setColor(Color.cyan);
		} if (couleur2 == "bleu") {
			g.setColor(Color.blue);
		} if (couleur2 == "violet") {
			g.setColor(new Color(128,0,128));
		} if (couleur2 == "gris") {
			g.setColor(Color.gray);
		} if (couleur2 == "noir") {
			g.setColor(Color.black);
		}
	}

	/**
	 * Colour of the mechanical-energy curve and labels.
	 */
	public void Couleurs3(Graphics g) {
		if (couleur3 == "rouge") {
			g.setColor(Color.red);
		} if (couleur3 == "orange") {
			g.setColor(new Color(255,132,0));
		} if (couleur3 == "jaune") {
			g.setColor(Color.yellow);
		} if (couleur3 == "vert") {
			g.setColor(new Color(0,160,0));
		} if (couleur3 == "cyan") {
			g.setColor(Color.cyan);
		} if (couleur3 == "bleu") {
			g.setColor(Color.blue);
		} if (couleur3 == "violet") {
			g.setColor(new Color(128,0,128));
		} if (couleur3 == "gris") {
			g.setColor(Color.gray);
		} if (couleur3 == "noir") {
			g.setColor(Color.black);
		}
	}

	/**
	 * Colour of the kinetic-energy curve and labels.
	 */
	public void Couleurs4(Graphics g) {
		if (couleur4 == "rouge") {
			g.setColor(Color.red);
		} if (couleur4 == "orange") {
			g.setColor(new Color(255,132,0));
		} if (couleur4 == "jaune") {
			g.setColor(Color.yellow);
		} if (couleur4 == "vert") {
			g.setColor(new Color(0,160,0));
		} if (couleur4 == "cyan") {
			g.setColor(Color.cyan);
		} if (couleur4 == "bleu") {
			g.setColor(Color.blue);
		} if (couleur4 == "violet") {
			g.setColor(new Color(128,0,128));
		} if (couleur4 == "gris") {
			g.setColor(Color.gray);
		} if (couleur4 == "noir") {
			g.setColor(Color.black);
		}
	}

	/**
	 * Colour of the potential-energy curve and labels.
	 */
	public void Couleurs5(Graphics g) {
		if (couleur5 == "rouge") {
			g.setColor(Color.red);
		} if (couleur5 == "orange") {
			g.setColor(new Color(255,132,0));
		} if (couleur5 == "jaune") {
			g.setColor(Color.yellow);
		} if (couleur5 == "vert") {
			g.setColor(new Color(0,160,0));
		} if (couleur5 == "cyan") {
			g.setColor(Color.cyan);
		} if (couleur5 == "bleu") {
			g.setColor(Color.blue);
		} if (couleur5 == "violet") {
			g.setColor(new Color(128,0,128));
		} if (couleur5 == "gris") {
			g.setColor(Color.gray);
		} if (couleur5 == "noir") {
			g.setColor(Color.black);
		}
	}

	/**
	 * The stroke stays on g for everything drawn afterwards, so each helper sets its own stroke
	 * before drawing.
	 */
	public void Trait(Graphics g,int epaisseur) {
		BasicStroke pinceau = new BasicStroke(epaisseur);
		Graphics2D g2 = (Graphics2D)g;
		g2.setStroke(pinceau);
	}

	/**
	 * Same solid stroke as Trait, written in one expression.
	 */
	public void Trait_continu(Graphics g,int epaisseur) {
		((Graphics2D)g).setStroke(new BasicStroke(epaisseur));
	}

	/**
	 * A one-element dash array makes dashes and gaps both motif pixels long, starting with a dash.
	 */
	public void Trait_pointille(Graphics g,int motif) {
		float[] pointille = {motif};
		((Graphics2D) g).setStroke(new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, pointille, 0f));
	}

	/**
	 * Needs the fields x and y, the rod's half-projections, set by paintComponent before the call;
	 * it also sets xp and yp, the centre used for the captions.
	 */
	public void Pendule_torsion(Graphics g) {
		xp = 205;
		// The pivot is centred vertically in the canvas, at a fixed 205 pixels from the left.
		yp = canevas.getSize().height/2 ;
		g.setColor(Color.lightGray);
		Trait_pointille(g,8);
		// Dashed vertical line marking the rest position, 40 pixels longer than the rod at each
		// end.
		g.drawLine(xp, yp-fep-40, xp, yp+fep+40);
		g.setFont(fonte1);
		g.drawString("(Position",xp-24,565);
		g.drawString("d'équilibre)",xp-29,581);
		g.setColor(Color.gray);
		Trait_continu(g,1);
		// The arc starts at 12 o'clock (90°) and sweeps θ in degrees; Java arcs turn
		// counter-clockwise for positive angles.
		g.drawArc(xp-35, yp-35, 70, 70, 90, (int)Math.round(theta*180/Math.PI));
		g.setColor(Color.black);
		Trait_continu(g,6);
		// A thick black rod with a thin light line drawn over it gives an outlined look; the order
		// matters.
		g.drawLine(xp-x, yp-y, xp+x, yp+y);  // fil
		g.setColor(Color.lightGray);
		Trait_continu(g,1);
		g.drawLine(xp-x, yp-y, xp+x, yp+y);  // contour du fil
		Couleurs1(g);
		// Each mass is a disc of radius rayon (22 px) centred on one end of the rod.
		g.fillOval(xp-x-rayon, yp-y-rayon, 2*rayon, 2*rayon);  // masse 1
		g.fillOval(xp+x-rayon, yp+y-rayon, 2*rayon, 2*rayon);  // masse 2
		g.setColor(Color.darkGray);
		Trait_continu(g,1);
		g.drawOval(xp-x-rayon, yp-y-rayon, 2*rayon, 2*rayon);
		g.drawOval(xp+x-rayon, yp+y-rayon, 2*rayon, 2*rayon);
		g.setColor(Color.gray);
		g.fillOval(xp-5, yp-5, 10, 10);
		g.setColor(Color.black);
		g.fillOval(xp-2, yp-2, 4, 4);
	}

	/**
	 * Circles of radius 46, 92, 138 and 184 pixels frame the phase plane; amplitude sets the
	 * half-length of the axes.
	 */
	public void Trajectoire_phase(Graphics g, int amplitude) {
		xg = 620;
		yg = canevas.getSize().height/2 ;
		g.setColor(Color.lightGray);
		Trait_pointille(g,5);
		g.drawOval(xg-46, yg-46, 92, 92);
		g.drawOval(xg-92, yg-92, 184, 184);
		g.drawOval(xg-138, yg-138, 276, 276);
		g.drawOval(xg-184, yg-184, 368, 368);
		g.setColor(Color.black);
		Trait_continu(g,1);
		g.drawLine(xg-amplitude, yg, xg+amplitude, yg);
		g.drawLine(xg+amplitude, yg, xg+amplitude-3, yg-3);
		g.drawLine(xg+amplitude, yg, xg+amplitude-3, yg+3);
		g.drawLine(xg, yg-amplitude, xg, yg+amplitude);
		g.drawLine(xg, yg-amplitude, xg-3, yg-amplitude+3);
		g.drawLine(xg, yg-amplitude, xg+3, yg-amplitude+3);
		g.setFont(fonte1);
		g.drawString("(vitesse/pulsation)", xg+40, yg-amplitude+15);
		g.drawString("(angle)", xg+amplitude-2, yg-10);
		g.setFont(fonte2);
		g.drawString("a'/w", xg+10, yg-amplitude+15);
		g.drawString("a", xg+amplitude-15, yg-10);
		g.drawString("Plan de phase.", xg-45, 630);
		g.setColor(Color.red);
		// Both coordinates use 117.5 pixels per radian, so a 90° release (θ0 ≈ 1.571) lands at
		// about 185 pixels, on the outer circle; for the ideal oscillator θ and v/w trace that
		// circle.
		g.fillOval(xg+ (int)Math.round(117.5*theta) - 3, yg- (int)Math.round(117.5*v/w) - 3, 6, 6);
	}

	public void Histogramme_energies(Graphics g) {
		// These local x and y hide the fields of the same names, so the rod coordinates are left
		// untouched.
		int x = 550 ;
		int y = canevas.getSize().height/2 + 60 ;
		// With the 2.4 factor, a 90° release gives Em = 2.4·(2π)²·(π/2)² ≈ 234 pixels, the height
		// of the "Em initiale" mark below.
		Ec = 2.4*v*v;
		Ep = 2.4*w*w*theta*theta;
		Em = Ec + Ep;
		g.setFont(fonte1);
		g.setColor(Color.red);
		// Each bar is a stack of one-pixel lines from y upward; a value rounding to 0 still draws
		// one line.
		for (int i=0; i<=(int)Math.round(Em); i++) {
			g.drawLine(x,y-i,x+50,y-i);
		}
		g.setColor(Color.yellow);
		for (int i=0; i<=(int)Math.round(Ec); i++) {
			g.drawLine(x+52,y-i,x+102,y-i);
		}
		g.setColor(Color.cyan);
		for (int i=0; i<=(int)Math.round(Ep); i++) {
			g.drawLine(x+104,y-i,x+154,y-i);
		}
		g.setColor(Color.black);
		g.setFont(fonte2);
		g.drawString("Energies",x+50,y+48);
		g.setFont(fonte1);
		g.drawString("Em = Ec + Ep",x+40,y+64);
		g.drawString("Em",x+17,y+15);
		g.drawString("Ec",x+70,y+15);
		g.drawString("Ep",x+122,y+15);
		if (radio1.isSelected()) {
			g.drawString("(Em = constante)",x+30,y+80);
		}
		if (radio2.isSelected()) {
			// Fixed mark at 234 pixels, matching the initial Em of a 90° release.
			g.drawLine(x,y-234,x+50,y-234);  // visualisation de l'Em initiale
			g.drawString("Em initiale",x-70,y-230);
			// Percentages divide by Em, so they are only shown above 0.01; below that the
			// final-state text is shown.
			if (Em > 0.01) {
				g.drawString("(Em décroissante)",x+27,y+80);
				g.drawString("" + (int)Math.round(100*Ec/Em) + "%",x+65,y+28);
				g.drawString("" + (int)Math.round(100*Ep/Em) + "%",x+117,y+28);
			} else {
				g.drawString("Em finale = 0",x-82,y+4);
			}
		}
		g.setFont(fonte2);
		g.setColor(Color.red);
		g.drawString("Em : Energie mécanique",x,y+120);
		g.setColor(Color.yellow);
		g.drawString("Ec : Energie cinétique",x+9,y+136);
		g.setColor(Color.cyan);
		g.drawString("Ep : Energie potentielle",x+5,y+152);
	}

	/**
	 * Uses x01, x02, y0, axe_horizontal and axe_vertical as set by paintComponent for the current
	 * tab; the time plot draws its vertical axis at the left, the phase portrait at the centre
	 * x02.
	 */
	public void Axes_graphiques(  Graphics g) {
		g.setColor(Color.black);
		Trait_continu(g,1);
		if (graphe_temporel) {
			g.drawLine(x01, y0, x01+axe_horizontal+30, y0);   // axe horizontal (t/T0)
			g.drawLine(x01+axe_horizontal+30, y0, x01+axe_horizontal+23, y0-3);
			g.drawLine(x01+axe_horizontal+30, y0, x01+axe_horizontal+23, y0+3);  // flèche horizontale
			g.drawLine(x01, y0-axe_vertical, x01, y0+axe_vertical);     // axe vertical (a)
			g.drawLine(x01, y0-axe_vertical, x01-3, y0-axe_vertical+7);
			g.drawLine(x01, y0-axe_vertical, x01+3, y0-axe_vertical+7);  // flèche verticale
			g.drawString("0", x01-15, y0+5);  // origine des axes
			g.setFont(fonte2);
			g.drawString("t/T0",x01+axe_horizontal+10,y0-10);
			g.drawString("a",x01+10,y0-axe_vertical+10);
		} else if (portrait_phase) {
			g.drawLine(x01-20, y0, x01+axe_horizontal+30, y0);    // axe horizontal (a)
			g.drawLine(x01+axe_horizontal+30, y0, x01+axe_horizontal+23, y0-3);
			g.drawLine(x01+axe_horizontal+30, y0, x01+axe_horizontal+23, y0+3);  // flèche horizontale
			g.drawLine(x02, y0-axe_vertical, x02, y0+axe_vertical);     // axe vertical (a'/w)
			g.drawLine(x02, y0-axe_vertical, x02-3, y0-axe_vertical+7);
			g.drawLine(x02, y0-axe_vertical, x02+3, y0-axe_vertical+7);  // flèche verticale
			g.setFont(fonte2);
			g.drawString("a",x01+axe_horizontal+10,y0-10);
			g.drawString("a'/w",x02+10,y0-axe_vertical+10);
		}
	}

	/**
	 * In the time view the energy axis starts at the left; in the angle and speed views it stands
	 * at the centre x02, and only upward since energies are never negative.
	 */
	public void Axes_energies(  Graphics g) {
		g.setColor(Color.black);
		Trait_continu(g,1);
		if (graphe_energies1) {
			g.drawLine(x01, y0, x01+axe_horizontal+30, y0);  // axe horizontal (t/T0)
			g.drawLine(x01+axe_horizontal+30, y0, x01+axe_horizontal+23, y0-3);
			g.drawLine(x01+axe_horizontal+30, y0, x01+axe_horizontal+23, y0+3);  // flèche horizontale
			g.drawLine(x01, y0, x01, y0-axe_vertical);     // axe vertical (E)
			g.drawLine(x01, y0-axe_vertical, x01-3, y0-axe_vertical+7);
			g.drawLine(x01, y0-axe_vertical, x01+3, y0-axe_vertical+7);  // flèche verticale
			g.drawString("0", x01-15, y0+5);  // origine des axes
			g.setFont(fonte2);
			g.drawString("t/T0",x01+axe_horizontal+10,y0-10);
			Couleurs3(g);
			g.drawString("Em,",x01+10,y0-axe_vertical+10);
			Couleurs4(g);
			g.drawString("Ec,",x01+38,y0-axe_vertical+10);
			Couleurs5(g);
			g.drawString("Ep",x01+61,y0-axe_vertical+10);
			g.setFont(fonte1);
			g.setColor(Color.black);
			g.drawString("(%)",x01+81,y0-axe_vertical+10);
		} else if (graphe_energies2) {
			g.drawLine(x01-15, y0, x01+axe_horizontal+30, y0);    // axe horizontal (a)
			g.drawLine(x01+axe_horizontal+30, y0, x01+axe_horizontal+23, y0-3);
			g.drawLine(x01+axe_horizontal+30, y0, x01+axe_horizontal+23, y0+3);  // flèche horizontale
			g.drawLine(x02, y0, x02, y0-axe_vertical);     // axe vertical (E)
			g.drawLine(x02, y0-axe_vertical, x02-3, y0-axe_vertical+7);
			g.drawLine(x02, y0-axe_vertical, x02+3, y0-axe_vertical+7);  // flèche verticale
			g.drawString("0", x02-3, y0+15);  // origine des axes
			g.setFont(fonte1);
			g.drawString("(°)",x01+axe_horizontal+17,y0-10);
			g.setFont(fonte2);
			g.drawString("a",x01+axe_horizontal+5,y0-10);
			Couleurs3(g);
			g.drawString("Em,",x02+10,y0-axe_vertical+10);
			Couleurs4(g);
			g.drawString("Ec,",x02+38,y0-axe_vertical+10);
			Couleurs5(g);
			g.drawString("Ep",x02+61,y0-axe_vertical+10);
			g.setFont(fonte1);
			g.setColor(Color.black);
			g.drawString("(%)",x02+81,y0-axe_vertical+10);
	    } else if (graphe_energies3) {
			g.drawLine(x01-15, y0, x01+axe_horizontal+30, y0);    // axe horizontal (a')
			g.drawLine(x01+axe_horizontal+30, y0, x01+axe_horizontal+23, y0-3);
			g.drawLine(x01+axe_horizontal+30, y0, x01+axe_horizontal+23, y0+3);  // flèche horizontale
			g.drawLine(x02, y0, x02, y0-axe_vertical);     // axe vertical (E)
			g.drawLine(x02, y0-axe_vertical, x02-3, y0-axe_vertical+7);
			g.drawLine(x02, y0-axe_vertical, x02+3, y0-axe_vertical+7);  // flèche verticale
			g.drawString("0", x02-3, y0+15);  // origine des axes
			g.setFont(fonte1);
			g.drawString("(rad/s)",x01+axe_horizontal+8,y0-10);
			g.setFont(fonte2);
			g.drawString("a'",x01+axe_horizontal-6,y0-10);
			Couleurs3(g);
			g.drawString("Em,",x02+10,y0-axe_vertical+10);
			Couleurs4(g);
			g.drawString("Ec,",x02+38,y0-axe_vertical+10);
			Couleurs5(g);
			g.drawString("Ep",x02+61,y0-axe_vertical+10);
			g.setFont(fonte1);
			g.setColor(Color.black);
			g.drawString("(%)",x02+81,y0-axe_vertical+10);
		}
	}

	/**
	 * Picks coef so that the grid spacing fev·coef stays in a readable range: fev = 203.3 falls in
	 * (200, 350], coef = 0.4, spacing 81 pixels. If fev is 10 or less no branch matches and coef
	 * keeps its previous value, initially 0.
	 */
	public void Echelle_graphiques(Graphics g) {
		if (fev > 10 & fev <= 50) {
			coef = 1.4;
		} else if (fev > 50 & fev <= 100) {
			coef = 0.95;
		} else if (fev > 100 & fev <= 200) {
			coef = 0.6;
		} else if (fev > 200 & fev <= 350) {
			coef = 0.4;
		} else if (fev > 350 & fev <= 600) {
			coef = 0.25;
		} else if (fev > 600 & fev <= 1000) {
			coef = 0.1;
		} else if (fev > 1000) {
			coef = 0.05;
		}
	}

	/**
	 * Vertical lines fall every feh pixels from the axis, horizontal ones every round(fev·coef)
	 * pixels going both up and down from y0 so one line lies on the axis.
	 */
	public void Quadrillage_graphiques(  Graphics g) {
		g.setColor(Color.lightGray);
		Trait_pointille(g,4);
		if (graphe_temporel) {
			for (int i = x01; i <= canevas.getSize().width; i = (int)(i + feh)) {
				g.drawLine(i, 0, i, canevas.getSize().height);
			}
			Echelle_graphiques(g);
			// The step is rounded to whole pixels, so the labels from Graduations_graphiques may
			// differ slightly from the exact spacing.
			for (int i = y0; i > 0; i = (int)(i - Math.round(fev*coef))) {
				g.drawLine(x01, i, canevas.getSize().width, i);
			}
			for (int i = y0; i <= canevas.getSize().height; i = (int)(i + Math.round(fev*coef))) {
				g.drawLine(x01, i, canevas.getSize().width, i);
			}
		} else if (portrait_phase) {
			Echelle_graphiques(g);
			for (int i = x02; i < canevas.getSize().width; i = (int)(i + Math.round(fev*coef))) {
				g.drawLine(i, 0, i, canevas.getSize().height);
			}
			for (int i = x02; i > 0; i = (int)(i - Math.round(fev*coef))) {
				g.drawLine(i, 0, i, canevas.getSize().height);
			}
			for (int i = y0; i > 0; i = (int)(i - Math.round(fev*coef))) {
				g.drawLine(0, i, canevas.getSize().width, i);
			}
			for (int i = y0; i < canevas.getSize().height; i = (int)(i + Math.round(fev*coef))) {
				g.drawLine(0, i, canevas.getSize().width, i);
			}
		}
	}

	/**
	 * Tick labels convert pixel offsets back to radians: Arrondi(100·offset/fev)/100 keeps two
	 * decimals. With fev = 203.3, a tick 81 pixels above y0 reads 8100/203.3 = 39.84, rounded to
	 * 40, shown as 0.4.
	 */
	public void Graduations_graphiques(  Graphics g) {
		g.setColor(Color.black);
		g.setFont(fonte1);
		if (graphe_temporel) {
			for (int i = x01; i < canevas.getSize().width; i = (int)(i + feh)) {
				g.drawLine(i, y0-2, i, y0+2);
				if (i != x01) {
					// Time ticks are labelled in whole periods: offset/feh, for example 196/98 =
					// 2.
					g.drawString("" + (int)Math.round((i-x01)/feh), i-3, y0+16);
				}
			}
			Echelle_graphiques(g);
			for (int i = y0; i > y0-axe_vertical; i = (int)(i - Math.round(coef*fev))) {
				if (i > y0 - axe_vertical) {
					g.drawLine(x01-2, i, x01+2, i);
					if (i != y0) {
						// Ticks above y0 give positive values, ticks below negative ones, because
						// screen y grows downward.
						g.drawString("" + Arrondi(100*(y0-i)/fev)/100, x01-30, i+5);
					}
				}
			}
			for (int i = y0; i < y0+axe_vertical; i = (int)(i + Math.round(coef*fev))) {
				if (i < y0 + axe_vertical) {
					g.drawLine(x01-2, i, x01+2, i);
					if (i != y0) {
						g.drawString("" + Arrondi(100*(y0-i)/fev)/100, x01-34, i+5);
					}
				}
			}
		} else if (portrait_phase) {
			Echelle_graphiques(g);
			for (int i = x02; i < x02+axe_horizontal/2; i = (int)(i + Math.round(coef*fev))) {
				g.drawLine(i, y0-2, i, y0+2);
				if (i != x02) {
					// In the phase portrait both axes share fev, so horizontal ticks use the same
					// conversion as vertical ones.
					g.drawString("" + Arrondi(100*(i-x02)/fev)/100, i-3, y0+16);
				}
			}
			for (int i = x02; i > x02-axe_horizontal/2; i = (int)(i - Math.round(coef*fev))) {
				g.drawLine(i, y0-2, i, y0+2);
				if (i != x02) {
					g.drawString("" + Arrondi(100*(i-x02)/fev)/100, i-3, y0+16);
				}
			}
			for (int i = y0; i > y0-axe_vertical; i = (int)(i - Math.round(coef*fev))) {
				g.drawLine(x02-2, i, x02+2, i);
				if (i != y0) {
					g.drawString("" + Arrondi(100*(y0-i)/fev)/100, x02-30, i+5);
				}
			}
			for (int i = y0; i < y0+axe_vertical; i = (int)(i + Math.round(coef*fev))) {
				g.drawLine(x02-2, i, x02+2, i);
				if (i != y0) {
					g.drawString("" + Arrondi(100*(y0-i)/fev)/100, x02-34, i+4);
				}
			}
		}
	}

	/**
	 * Energy grids start from y0 and go up only, since energies are never negative.
	 */
	public void Quadrillage_energies(  Graphics g) {
		g.setColor(Color.lightGray);
		Trait_pointille(g,4);
		if (graphe_energies1) {
			for (int i = x01; i <= canevas.getSize().width; i = (int)(i + feh)) {
				g.drawLine(i, 0, i, y0);
			}
			// With fev = 5.43, the initial Em of a 90° release, (2π)²·(π/2)² ≈ 97.4, spans about
			// 529 pixels, so a line every 53 pixels marks 10% of it.
			for (int i = y0; i > 20; i = i - 53) {
				g.drawLine(x01, i, canevas.getSize().width, i);
			}
		}
		if (graphe_energies2) {
			// feh·θ0/6 is 385/6 ≈ 64 pixels, one sixth of the half-axis; for θ0 = 90° each step is
			// 15°.
			for (int i = x02; i < canevas.getSize().width - 20; i = (int)(i + Math.round(feh*theta0_osc/6))) {
				g.drawLine(i, 0, i, y0);
			}
			for (int i = x02; i > 20; i = (int)(i - Math.round(feh*theta0_osc/6))) {
				g.drawLine(i, 0, i, y0);
			}
			for (int i = y0; i > 20; i = i - 53) {
				g.drawLine(0, i, canevas.getSize().width, i);
			}
		}
		if (graphe_energies3) {
			// Same sixth-of-half-axis spacing for the speed view, using v_max found by
			// paintComponent.
			for (int i = x02; i < canevas.getSize().width - 20; i = (int)(i + Math.round(feh*v_max/6))) {
				g.drawLine(i, 0, i, y0);
			}
			for (int i = x02; i > 20; i = (int)(i - Math.round(feh*v_max/6))) {
				g.drawLine(i, 0, i, y0);
			}
			for (int i = y0; i > 20; i = i - 53) {
				g.drawLine(0, i, canevas.getSize().width, i);
			}
		}
	}

	/**
	 * Labels the energy axes in percent of initial Em (steps of 10 every 53 pixels) and the
	 * horizontal axis in periods, degrees or rad/s depending on the chosen view.
	 */
	public void Graduations_energies(  Graphics g) {
		g.setColor(Color.black);
		g.setFont(fonte1);
		int i, y;  // i : position en pixels, y : valeur affichée
		// This local w hides the pulsation field; inside this method it is the speed value written
		// under each tick.
		double w;  // w : vitesse angulaire affichée
		if (graphe_energies1) {
			for (i = x01; i < canevas.getSize().width; i = (int)(i + feh)) {
				g.drawLine(i, y0-2, i, y0+2);
				if (i != x01) {
					g.drawString("" + (int)Math.round((i-x01)/feh), i-3, y0+16);
				}
			}
			// Value 100 is drawn 7 pixels further left to fit its third digit.
			for (i = y0, y = 0; i > 20; i = i - 53, y = y + 10) {
				g.drawLine(x01-2, i, x01+2, i);
				if (i != y0) {
					if (y != 100) {
						g.drawString("" + y, x01-20, i+5);
					} else {
						g.drawString("" + y, x01-27, i+5);
					}
				}
			}
		}
		if (graphe_energies2) {
			// Angle ticks advance 15° per step, matching the grid spacing of θ0/6 when θ0 is 90°.
			for (i = x02, y = 0; i < x02 + axe_horizontal/2; i = (int)(i + Math.round(feh*theta0_osc/6)), y = y + 15) {
				g.drawLine(i, y0-2, i, y0+2);
				if (i != x02) {
					g.drawString("" + y, i-8, y0+16);
				}
			}
			for (i = x02, y = 0; i > x02 - axe_horizontal/2; i = (int)(i - Math.round(feh*theta0_osc/6)), y = y + 15) {
				g.drawLine(i, y0-2, i, y0+2);
				if (i != x02) {
					g.drawString("" + (-y), i-11, y0+16);
				}
			}
			for (i = y0, y = 0; i > 20; i = i - 53, y = y + 10) {
				g.drawLine(x02-2, i, x02+2, i);
				if (i != y0) {
					if (y != 100) {
						g.drawString("" + y, x02-20, i+5);
					} else {
						g.drawString("" + y, x02-27, i+5);
					}
				}
			}
	    }
		if (graphe_energies3) {
			// Speed ticks advance by v_max/6; for a 90° release v_max ≈ 9.87 and the labels read
			// 1.6, 3.3, 4.9, 6.6, 8.2, 9.9.
			for (i = x02, w = 0; i < x02 + axe_horizontal/2; i = (int)(i + Math.round(feh*v_max/6)), w = w + v_max/6) {
				g.drawLine(i, y0-2, i, y0+2);
				if (i != x02) {
					g.drawString("" + (Arrondi(10*w)/10), i-8, y0+16);
				}
			}
			for (i = x02, w = 0; i > x02 - axe_horizontal/2; i = (int)(i - Math.round(feh*v_max/6)), w = w + v_max/6) {
				g.drawLine(i, y0-2, i, y0+2);
				if (i != x02) {
					g.drawString("" + (Arrondi(-10*w)/10), i-11, y0+16);
				}
			}
			for (i = y0, y = 0; i > 20; i = i - 53, y = y + 10) {
				g.drawLine(x02-2, i, x02+2, i);
				if (i != y0) {
					if (y != 100) {
						g.drawString("" + y, x02-20, i+5);
					} else {
						g.drawString("" + y, x02-27, i+5);
					}
				}
			}
		}
	}

	/**
	 * Draws a centred rounded box with an icon and two lines of text at y0, so y0 must already be
	 * set by paintComponent.
	 */
	public void Erreur(Graphics g) {
		g.setColor(gris_clair);
		g.fillRoundRect(canevas.getSize().width/2 - 100, y0 - 40, 200, 80, 20, 20);
		g.setColor(Color.red);
		Trait(g,2);
		g.drawRoundRect(canevas.getSize().width/2 - 100, y0 - 40, 200, 80, 20, 20);
		g.drawImage(erreur, canevas.getSize().width/2 - 85, y0 - 30, this);
		g.setFont(fonte3);
		fontMetrics = g.getFontMetrics() ;
		chaine1 = "Etude impossible !";
		long_chaine = fontMetrics.stringWidth(chaine1);
		g.drawString(chaine1, (canevas.getSize().width-long_chaine)/2 + 18, y0-10);
		g.setFont(fonte2);
		fontMetrics = g.getFontMetrics() ;
		chaine1 = "(a0 et a'0 nuls)";
		long_chaine = fontMetrics.stringWidth(chaine1);
		g.drawString(chaine1, (canevas.getSize().width-long_chaine)/2, y0+18);
		// The beep runs on every paint while the error is shown.
		Toolkit.getDefaultToolkit().beep();
	}

	/**
	 * Tiles the text over the canvas in nine rows 70 pixels apart, from y = 75 to 635, alternating
	 * three columns (32, 319, 610) and two offset ones (158, 490): 23 copies in all.
	 */
	public void Version_evaluation(Graphics g) {
		g.setColor(Color.gray);
		g.setFont(fonte4);
		g.drawString(chaine2,32,75);
		g.drawString(chaine2,319,75);
		g.drawString(chaine2,610,75);
		g.drawString(chaine2,158,145);
		g.drawString(chaine2,490,145);
		g.drawString(chaine2,32,215);
		g.drawString(chaine2,319,215);
		g.drawString(chaine2,610,215);
		g.drawString(chaine2,158,285);
		g.drawString(chaine2,490,285);
		g.drawString(chaine2,32,355);
		g.drawString(chaine2,319,355);
		g.drawString(chaine2,610,355);
		g.drawString(chaine2,158,425);
		g.drawString(chaine2,490,425);
		g.drawString(chaine2,32,495);
		g.drawString(chaine2,319,495);
		g.drawString(chaine2,610,495);
		g.drawString(chaine2,158,565);
		g.drawString(chaine2,490,565);
		g.drawString(chaine2,32,635);
		g.drawString(chaine2,319,635);
		g.drawString(chaine2,610,635);
	}


	// Description du canevas (panel) : dessin des objets graphiques et animation

	class Canevas extends JPanel implements ActionListener {

		/**
		 * A 10 ms delay asks for about 100 ticks per second; with the default step 0.003 one
		 * period of 1 time unit takes about 333 ticks.
		 */
		Canevas() {
			declencheur = new Timer(10,this);
			declencheur.start();
			action = true;
		}

		/**
		 * Acts only when the ideal oscillator is selected; timer ticks are recognised by their
		 * source, the buttons by their command strings.
		 */
		public void actionPerformed(ActionEvent e) {
			if (radio1.isSelected()) {
				if (e.getSource() == declencheur) {
					// pas holds the step copied from pas_osc during the last paint of the first
					// tab.
					tp = tp + pas ;
					repaint();
				} else if (e.getActionCommand().equals("Tracer")) {
					declencheur.restart();
					action = true;
				} else if (e.getActionCommand().equals("Pause")) {
					// Pause keeps tp, so Tracer resumes from the same position.
					declencheur.stop();
				} else if (e.getActionCommand().equals("Arrêter")) {
					declencheur.stop();
					action = false;
					// Stop rewinds tp to the release position so the next paint shows θ0 again.
					tp = Math.PI/(2*w);
				}
			}
		}

		/**
		 * numero_onglet chooses the drawing; each branch first sets the shared step, quality
		 * factor and geometry fields it needs, since the helper methods read them.
		 */
		public void paintComponent(Graphics g) {
			super.paintComponent(g);  // efface les objets précédents et redessine le fond du canevas
			// Tracés dans l'onglet 1
			if (numero_onglet == 0) {
				// Copying the first tab's step here lets the timer handler advance tp by it.
				pas = pas_osc ;
				q = q_osc ;
				if (radio1.isSelected()) {
					// Exact solution in the first tab: at tp = 0.25 θ = π/2 and v = 0; at tp = 0.5
					// θ = 0 and v = -w·θ0 = -π² ≈ -9.87 rad/s.
					theta = theta0_osc*Math.sin(w*tp);
					v = w*theta0_osc*Math.cos(w*tp);
					// At θ = 0, x = 0 and y = 160, so the rod is vertical on screen; at θ = π/2 it
					// is horizontal.
					x = (int)Math.round(fep*Math.sin(theta));
					y = (int)Math.round(fep*Math.cos(theta));
					Pendule_torsion(g);
					if (radio3.isSelected()) {
						Trajectoire_phase(g,210);
					} else if (radio4.isSelected()) {
						Histogramme_energies(g);
					}
					// The angle label is updated from inside painting, converted to whole degrees.
					label9.setText("             a = " + (int)Math.round(theta*180/Math.PI) + "°");
					g.setFont(fonte3);
					fontMetrics = g.getFontMetrics();
					g.setColor(Color.black);
					chaine1 = "Oscillations non amorties";
					long_chaine = fontMetrics.stringWidth(chaine1);
					// Centres the title: (canvas width - text width)/2.
					g.drawString(chaine1, (canevas.getSize().width-long_chaine)/2, 55);
					g.setFont(fonte2);
					g.drawString("Pendule de torsion idéal.",xp-78,630);
					g.setFont(fonte1);
					g.drawString("(vue de dessus)",xp-45,646);
				}
				// Drawn last, on top of the picture.
				Version_evaluation(g);
			}  // fin IF ONGLET 1
			// Tracés dans l'onglet 2
			if (numero_onglet == 1) {
				// Time plot geometry: the vertical axis is 45 pixels from the left, the zero line
				// in the middle, 335 pixels of axis each way.
				x01 = 45 ;
				x02 = canevas.getSize().width/2;
				y0 = canevas.getSize().height/2;
				axe_vertical = 335 ;
				if (graphe_temporel) {
					// With both initial values zero the oscillator stays at rest and θ_max would
					// stay 0, so the error box is drawn instead.
					if (theta0_gra == 0 & v0_gra == 0) {
						Erreur(g);
					} else {
						// CALCULS pour l'échelle automatique
						if (echelle_auto) {
							// A first integration pass only finds the largest |θ|; fev = 305/θ_max
							// then puts the highest peak 305 pixels from the axis, inside the
							// 335-pixel axis. For θ0 = 1.5, v0 = 0, fev ≈ 203.3.
							t = 0;
							theta = theta0_gra;
							v = v0_gra;
							pas = pas_gra;
							q = q_gra;
							theta_max = 0;
							// Each step adds pas to t inside the integrator, so about
							// nb_periodes_gra/pas steps run: 8/0.0003 ≈ 26,667.
							while (t < nb_periodes_gra) {
								if (radio1.isSelected()) {
									Methode_Euler_ideal(g,pas);
								} else {
									Methode_Euler_reel(g,pas);
								}
								if (Math.abs(theta) > theta_max) {  // détermination l'angle maximum pour l'échelle
									theta_max = Math.abs(theta);
								}
							}  // fin TANT QUE...
							fev = 305/Math.abs(theta_max);
						}
						// axe_horizontal/nb_periodes_gra is integer division before rounding:
						// 790/8 = 98, 790/3 = 263 pixels per period.
						feh = Math.round(axe_horizontal/nb_periodes_gra);
						// Tracé quadrillage (éventuel), axes et graduations
						if (grad_quad_graphiques) {
							Quadrillage_graphiques(g);
							Axes_graphiques(g);
							Graduations_graphiques(g);
						} else {
							Axes_graphiques(g);
						}
						// TRACE de théta en fonction du temps
						t = 0;
						// The state is reset because the scaling pass above left it at the end of
						// the run.
						theta = theta0_gra;
						v = v0_gra;
						pas = pas_gra;
						q = q_gra;
						Trait(g,2);
						Couleurs2(g);
						while (t < nb_periodes_gra) {  // conditions de cessation du tracé
							// xa, ya is the point before the step and xb, yb after it, so each
							// segment joins two consecutive states; t in periods times feh gives
							// pixels from the axis.
							xa = x01 + (int)Math.round(t*feh);
							ya = y0 - (int)Math.round(theta*fev);
							if (radio1.isSelected()) {
								Methode_Euler_ideal (g,pas);
							} else {
								Methode_Euler_reel(g,pas);
							}
							xb = x01 + (int)Math.round(t*feh);
							yb = y0 - (int)Math.round(theta*fev);
							g.drawLine(xa, ya, xb, yb);
						}
					}
				}  // fin IF (graphe_temporel)
				Version_evaluation(g);
			}  // fin IF ONGLET 2
			// Tracés dans l'onglet 3
			if (numero_onglet == 2) {
				// Energy geometry: the zero line sits 115 pixels above the bottom and fev is fixed
				// at 5.43 pixels per energy unit.
				x01 = 40 ;
				x02 = canevas.getSize().width/2;
				y0 = canevas.getSize().height - 115;
				axe_vertical = 560 ;
				fev = 5.43 ;
				t = 0;
				if (graphe_energies1) {
					// 790/5 in integer division gives 158 pixels per period by default.
					feh = Math.round(axe_horizontal/nb_periodes_en);
					// Tracé quadrillage, axes et graduations
					Quadrillage_energies(g);
					Graduations_energies(g);
					Axes_energies(g);
					// Tracés
					Trait(g,2);
					if (radio1.isSelected()) {
						while (t < nb_periodes_en) {
							// The cosine form starts at θ0 with zero speed, the same motion as the
							// first tab shifted by a quarter period. Ec = v² and Ep = w²·θ² add up
							// to the constant w²·θ0².
							theta = theta0_osc*Math.cos(w*t);
							v = -w*theta0_osc*Math.sin(w*t);
							Ec = v*v;
							Ep = w*w*theta*theta;
							Em = Ec + Ep;
							xa = x01 + (int)Math.round(t*feh);
							if (cinetique) {
								yEca = y0 - (int)Math.round(Ec*fev);
							}
							if (potentielle) {
								yEpa = y0 - (int)Math.round(Ep*fev);
							}
							if (mecanique) {
								yEma = y0 - (int)Math.round(Em*fev);
							}
							// A second sample 0.001 later gives the other end of each short
							// vertical segment; at 158 pixels per period that is 0.158 pixel, so
							// many segments share a column.
							t = t + 0.001;
							theta = theta0_osc*Math.cos(w*t);
							v = -w*theta0_osc*Math.sin(w*t);
							Ec = v*v;
							Ep = w*w*theta*theta;
							Em = Ec + Ep;
							if (cinetique) {
								yEcb = y0 - (int)Math.round(Ec*fev);
							}
							if (potentielle) {
								yEpb = y0 - (int)Math.round(Ep*fev);
							}
							if (mecanique) {
								yEmb = y0 - (int)Math.round(Em*fev);
							}
							if (cinetique) {
								Couleurs4(g);
								g.drawLine(xa, yEca, xa, yEcb);
							}
							if (potentielle) {
								Couleurs5(g);
								g.drawLine(xa, yEpa, xa, yEpb);
							}
							if (mecanique) {
								Couleurs3(g);
								g.drawLine(xa, yEma, xa, yEmb);
							}
						}
					}
				}
				if (graphe_energies2) {
					// Maps ±θ0 to ±385 pixels around x02: for θ0 = π/2, about 245 pixels per
					// radian.
					feh = 385/theta0_osc;
					// Tracé quadrillage, axes et graduations
					Quadrillage_energies(g);
					Graduations_energies(g);
					Axes_energies(g);
					// Tracés
					Trait(g,2);
					if (radio1.isSelected()) {
						t = 0;
						while (t < nb_periodes_en) {
							theta = theta0_osc*Math.cos(w*t);
							v = -w*theta0_osc*Math.sin(w*t);
							Ec = v*v;
							Ep = w*w*theta*theta;
							Em = Ec + Ep;
							// Dots rather than segments, since several values of t map to the same
							// angle.
							xa = x02 + (int)Math.round(theta*feh);
							if (cinetique) {
								Couleurs4(g);
								ya = y0 - (int)Math.round(Ec*fev);
								g.fillOval(xa-2, ya-2, 3, 3);
							}
							if (potentielle) {
								Couleurs5(g);
								ya = y0 - (int)Math.round(Ep*fev);
								g.fillOval(xa-2, ya-2, 3, 3);
							}
							if (mecanique) {
								Couleurs3(g);
								ya = y0 - (int)Math.round(Em*fev);
								g.fillOval(xa-2, ya-2, 3, 3);
							}
							// 5 periods at 0.0003 give about 16,667 dots per curve.
							t = t + 0.0003;
						}
					}
					if (radio2.isSelected()) {
						// The damped case integrates from the first tab's initial values with this
						// tab's step and quality factor; t advances inside the integrator.
						t = 0;
						theta = theta0_osc;
						v = v0_osc;
						pas = pas_en ;
						q = q_en ;
						Couleurs3(g);
						while (t < nb_periodes_en) {
							Ec = v*v;
							Ep = w*w*theta*theta;
							Em = Ec + Ep;
							// Energies come from the state before the step and the dot's position
							// from the state after it.
							Methode_Euler_reel(g,pas);
							xa = x02 + (int)Math.round(theta*feh);
							if (cinetique) {
								Couleurs4(g);
								ya = y0 - (int)Math.round(Ec*fev);
								g.fillOval(xa-2, ya-2, 3, 3);
							}
							if (potentielle) {
								Couleurs5(g);
								ya = y0 - (int)Math.round(Ep*fev);
								g.fillOval(xa-2, ya-2, 3, 3);
							}
							if (mecanique) {
								Couleurs3(g);
								ya = y0 - (int)Math.round(Em*fev);
								g.fillOval(xa-2, ya-2, 3, 3);
							}
						}
					}
				}
				if (graphe_energies3) {
					if (radio1.isSelected()) {
						t = 0;
						while (t < nb_periodes_en) {
							// First pass only finds the largest |v|, about w·θ0 ≈ 9.87 rad/s for a
							// 90° release.
							theta = theta0_osc*Math.cos(w*t);
							v = -w*theta0_osc*Math.sin(w*t);
							if (Math.abs(v) > v_max) {
								v_max = Math.abs(v);  // détermination de la vitesse angulaire maximale pour l'échelle
							}
							t = t + 0.0003;
						}
						// Maps ±v_max to ±385 pixels: 385/9.87 ≈ 39 pixels per rad/s.
						feh = 385/Math.abs(v_max);
						// Tracé quadrillage, axes et graduations
						Quadrillage_energies(g);
						Graduations_energies(g);
						Axes_energies(g);
						// Tracés
						Trait(g,2);
						t = 0;
						while (t < nb_periodes_en) {
							theta = theta0_osc*Math.cos(w*t);
							v = -w*theta0_osc*Math.sin(w*t);
							Ec = v*v;
							Ep = w*w*theta*theta;
							Em = Ec + Ep;
							xa = x02 + (int)Math.round(v*feh);
							if (cinetique) {
								Couleurs4(g);
								ya = y0 - (int)Math.round(Ec*fev);
								g.fillOval(xa-2, ya-2, 3, 3);
							}
							if (potentielle) {
								Couleurs5(g);
								ya = y0 - (int)Math.round(Ep*fev);
								g.fillOval(xa-2, ya-2, 3, 3);
							}
							if (mecanique) {
								Couleurs3(g);
								ya = y0 - (int)Math.round(Em*fev);
								g.fillOval(xa-2, ya-2, 3, 3);
							}
							t = t + 0.0003;
						}
					}
					if (radio2.isSelected()) {
						t = 0;
						theta = theta0_osc;
						v = v0_osc;
						pas = pas_en ;
						q = q_en ;
						// The damped scan starts from 0 so the largest speed of this run alone
						// sets the scale.
						v_max = 0;
						while (t < nb_periodes_en) {
							Methode_Euler_reel(g,pas);
							if (Math.abs(v) > v_max) {
								v_max = Math.abs(v);  // détermination de la vitesse angulaire maximale pour l'échelle
							}
							t = t + 0.0003;
						}
						// Same ±385-pixel mapping, using the damped run's v_max.
						feh = 385/Math.abs(v_max);
						// Tracé quadrillage, axes et graduations
						Quadrillage_energies(g);
						Graduations_energies(g);
						Axes_energies(g);
						// Tracés
						Trait(g,2);
						t = 0;
						theta = theta0_osc;
						v = v0_osc;
						pas = pas_en ;
						q = q_en ;
						Couleurs3(g);
						while (t < nb_periodes_en) {
							Ec = v*v;
							Ep = w*w*theta*theta;
							Em = Ec + Ep;
							Methode_Euler_reel(g,pas);
							xa = x02 + (int)Math.round(v*feh);
							if (cinetique) {
								Couleurs4(g);
								ya = y0 - (int)Math.round(Ec*fev);
								g.fillOval(xa-2, ya-2, 3, 3);
							}
							if (potentielle) {
								Couleurs5(g);
								ya = y0 - (int)Math.round(Ep*fev);
								g.fillOval(xa-2, ya-2, 3, 3);
							}
							if (mecanique) {
								Couleurs3(g);
								ya = y0 - (int)Math.round(Em*fev);
								g.fillOval(xa-2, ya-2, 3, 3);
							}
						}
					}
				}
				g.setFont(fonte2);
				fontMetrics = g.getFontMetrics();
				chaine1 = "Em = Energie mécanique";
				long_chaine = fontMetrics.stringWidth(chaine1);
				Couleurs3(g);
				// The three legend lines are centred with the same font metrics, 20 pixels apart,
				// each in its energy's colour.
				g.drawString(chaine1, (canevas.getSize().width-long_chaine)/2, canevas.getSize().height-75);
				chaine1 = "Ec = Energie cinétique";
				long_chaine = fontMetrics.stringWidth(chaine1);
				Couleurs4(g);
				g.drawString(chaine1, (canevas.getSize().width-long_chaine)/2, canevas.getSize().height-55);
				chaine1 = "Ep = Energie potentielle";
				long_chaine = fontMetrics.stringWidth(chaine1);
				Couleurs5(g);
				g.drawString(chaine1, (canevas.getSize().width-long_chaine)/2, canevas.getSize().height-35);
				Version_evaluation(g);
			}  // fin IF ONGLET 3
		}  // fin METHODE PAINTCOMPONENT
	}  // fin CLASSE CANEVAS


	// Cadre associé au bouton d'information

	class Frame_information extends JFrame implements ActionListener {

		/**
		 * Registers itself on the Information button so its clicks open the help dialog.
		 */
		public Frame_information() {
			b_information.addActionListener(this);
		}

		/**
		 * Shows the help dialog, creating it only on the first click and reusing it after.
		 */
		public void actionPerformed(ActionEvent e) {
			if (e.getSource().equals(b_information)) {
				if (dialogue1 == null) {
					dialogue1 = new Information(this);
				}
				dialogue1.setVisible(true);
			}
		}
	}  // FIN CLASSE FRAME INFORMATION


	// Information détaillée sur le thème (boîte de dialogue à onglets)

	class Information extends JDialog implements ActionListener, ChangeListener {
		// Déclaration des variables, des composants et des objets
		private int larg_cadre = 641, haut_cadre = 450, n;
		/**
		 * This tab pane hides the outer dialog's classeur; inside this class the name refers to
		 * the help tabs.
		 */
		private JTabbedPane classeur = new JTabbedPane();
		private ImageIcon icone_onglet = new ImageIcon(this.getClass().getResource("/ressources/icones/fleche_j.gif"));
		private JEditorPane onglet0 = new JEditorPane(), onglet1 = new JEditorPane(), onglet2 = new JEditorPane();
		private JPanel bandeau = new JPanel();
		private JButton b_ok = new JButton("OK", new ImageIcon(this.getClass().getResource("/ressources/icones/ok.gif")));
		/**
		 * getResource returns null when a page is absent; stateChanged checks for that before
		 * loading.
		 */
		private URL harmonique1 = this.getClass().getResource("/ressources/html/harmonique1.htm");
		private URL harmonique2 = this.getClass().getResource("/ressources/html/harmonique2.htm");
		private URL harmonique3 = this.getClass().getResource("/ressources/html/harmonique3.htm");


		// Constructeur d'objets

		public Information(JFrame parent) {
			// Réglages de la fenêtre
			super( parent, "Information" ,true);
			setResizable(false);
			Toolkit defaultKit = Toolkit.getDefaultToolkit();
			Dimension screenSize = defaultKit.getScreenSize();
			this.setSize(larg_cadre,haut_cadre);
			// Centred like the main dialog: on a 1920 x 1080 screen, ((1920-641)/2, (1080-450)/2)
			// = (639, 315).
			this.setLocation((screenSize.width-larg_cadre)/2,(screenSize.height-haut_cadre)/2);
			this.setIconImage(defaultKit.getImage(this.getClass().getResource("/ressources/icones/info1.gif")));
			// Réglages du classeur d'onglets
			this.add(classeur);
			// Registered before the tabs are added, so selecting the first added tab can reach
			// stateChanged and load its page.
			classeur.addChangeListener(this);
			classeur.setTabPlacement(JTabbedPane.TOP);
			classeur.setFont(fonte1);
			classeur.setBackground(new Color(160,160,160));
			// Chaque page HTML est placée dans une "JScrollPane" qui gère automatiquement les barres de défilement
			JScrollPane scrollPane0 = new JScrollPane();  // intercaler la "JScrollPane"...
			// Adding to the viewport makes the editor pane the scrolled view.
			scrollPane0.getViewport().add(onglet0);   // ... autour de la page
			classeur.addTab("Oscillations", icone_onglet, scrollPane0);
			onglet0.setBackground(new Color(255,255,204));  // blanc "jaunâtre"
			onglet0.setEditable(false);  // page en lecture seule
			JScrollPane scrollPane1 = new JScrollPane();  // idem...
			scrollPane1.getViewport().add(onglet1);   // ... autour de la page
			classeur.addTab("Graphiques", icone_onglet, scrollPane1);
			onglet1.setBackground(new Color(255,255,204));  // blanc "jaunâtre"
			onglet1.setEditable(false);  // page en lecture seule
			JScrollPane scrollPane2 = new JScrollPane();  //idem...
			scrollPane2.getViewport().add(onglet2);   // ... autour de la page
			classeur.addTab("Energies", icone_onglet, scrollPane2);
			onglet2.setBackground(new Color(255,255,204));  // blanc "jaunâtre"
			onglet2.setEditable(false);  // page en lecture seule
			// Réglage du bandeau
			this.add(bandeau,"South");
			bandeau.add(b_ok);
			b_ok.setBackground(gris_clair);
			b_ok.setMnemonic('O');
			b_ok.setFont(fonte1);
			b_ok.addActionListener(this);
			// Marks the first tab, which is open by default.
			Marque_onglet(0);  // marque l'onglet ouvert par défaut
		}


		// Programmation du bouton 'OK'

		public void actionPerformed(ActionEvent e) {
			// OK only hides the dialog, so the reused instance keeps its state.
			if (e.getSource().equals(b_ok)) {
				setVisible(false);
			}
		}


		// Programmation du pointeur dans le classeur

		public void stateChanged(ChangeEvent e) {
			// Loads the page for the selected tab each time it is chosen; a load failure shows the
			// exception text in that tab.
			n = classeur.getSelectedIndex();
			Marque_onglet(n);
			if (n == 0) {
				if (harmonique1 != null) {
					try {
						onglet0.setPage(harmonique1);
					} catch (IOException ex) {
						onglet0.setText("" + ex);  // affichage d'un éventuel message d'erreur
					}
				} else {
					// A missing resource is only reported on the error stream; the tab stays
					// empty.
					System.err.println("Fichier introuvable.");
				}
			} else if (n == 1) {
				if (harmonique2 != null) {
					try {
						onglet1.setPage(harmonique2);
					} catch (IOException ex) {
						onglet1.setText("" + ex);  // affichage d'un éventuel message d'erreur
					}
				} else {
					System.err.println("Fichier introuvable.");
				}
			} else if (n == 2) {
				if (harmonique3 != null) {
					try {
						onglet2.setPage(harmonique3);
					} catch (IOException ex) {
						onglet2.setText("" + ex);  // affichage d'un éventuel message d'erreur
					}
				} else {
					System.err.println("Fichier introuvable.");
				}
			}
		}  // fin METHODE STATECHANGED


		// Changement automatique des "icônes-onglets"

		public void Marque_onglet(int index) {
			// Icons are only replaced, never restored, so every tab visited keeps the marker.
			classeur.setIconAt(index, new ImageIcon(this.getClass().getResource("/ressources/icones/fleche_r.gif")));
		}
	}
}
