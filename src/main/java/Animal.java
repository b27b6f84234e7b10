/*
 * Shows, in a modal dialog, the bifurcation diagram of the logistic map y = r*y*(1-y) for growth
 * rates from a start rate up to 4.0, with side tabs for parameters, point colour and pointer
 * coordinates. The constructor builds every widget. Slider, list and tab listeners store values in
 * shared fields and call repaint. The inner Canevas panel reads those fields, settles the map with
 * Amortissement and plots it with May. Position turns pointer pixels back into rate and population
 * using the fields set by the last paint. An inner Information dialog shows two HTML pages from
 * the class path.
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
import java.awt.Scrollbar;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The dialog is its own listener for buttons, lists, sliders and tabs, so each handler tells
 * sources apart by comparing evt.getSource() with the fields.
 */
public class Animal extends JDialog implements ActionListener,AdjustmentListener,ChangeListener

 
 {	
	
	/**
	 * Dialog size in pixels, also used to centre it on the screen.
	 */
	private int larg_cadre=1024,haut_cadre=768;
 	/**
 	 * i is the loop counter shared by Amortissement and May. imax_bifur is the number of
 	 * iterations plotted per rate column. numero_onglet is the selected tab index that paint and
 	 * Position test (0 Bifurcation, 3 Géométrique).
 	 */
 	private int fe,i,imax_bifur,imax_geom,numero_onglet;
    /**
     * r_bifur is the start rate and s the end rate. pas is the rate step per pixel column, feh the
     * pixels per unit of rate (1/pas) and fev the canvas height. j is May's rate variable, and y
     * is the map state that Amortissement and May share.
     */
    private double feh,fev,j,pas,r_bifur,r_geom,x_geom,s,x,y,y1,y2;
        
	/**
	 * These names must equal items of the colour lists, because Couleurs1, Couleurs2 and
	 * actionPerformed map only those names to colours.
	 */
	private String couleur1="noir";
	private String couleur2="rouge";
	private Color gris_clair=new Color(238,238,238);
	/**
	 * Text repeated over the canvas on every paint.
	 */
	private String chaine="Version d'évaluation";
	                               
	//Panel bandeau
	private JPanel bandeau=new JPanel();
	private JPanel ligne=new JPanel();
	private Canevas canevas=new Canevas();

	//Onglets d'éditions
	private JTabbedPane classeur=new JTabbedPane();
	private JPanel onglet1=new JPanel();
	private JPanel onglet2=new JPanel();
	private JPanel onglet3=new JPanel();
	private JPanel onglet4=new JPanel();
	private ImageIcon icone_onglet=new ImageIcon(getClass().getResource("/ressources/icones/balle.gif"));
	
	private JPanel ligne1=new JPanel();
	private JPanel ligne2=new JPanel();
	private JPanel ligne3=new JPanel();
	private JPanel ligne4=new JPanel();
	private JPanel ligne5=new JPanel();
	private JPanel ligne6=new JPanel();
	private JPanel ligne7=new JPanel();
	private JPanel ligne8=new JPanel();
	private JPanel ligne9=new JPanel();
	private JPanel ligne10=new JPanel();
	private JPanel ligne11=new JPanel();
	private JPanel ligne12=new JPanel();

	private JPanel ligne13=new JPanel();
	private JPanel ligne14=new JPanel();
	private JPanel ligne15=new JPanel();
	private JPanel ligne16=new JPanel();
	private JPanel ligne17=new JPanel();
	
	private JPanel ligne18=new JPanel();
	private JPanel ligne19=new JPanel();
	private JPanel ligne20=new JPanel();
	private JPanel ligne21=new JPanel();
	private JPanel ligne22=new JPanel();
			
	private JPanel ligne23=new JPanel();
	private JPanel ligne24=new JPanel();
	private JPanel ligne25=new JPanel();
	private JPanel ligne26=new JPanel();
	private JPanel ligne27=new JPanel();
	private JPanel ligne28=new JPanel();
	private JPanel ligne29=new JPanel();
	private JPanel ligne30=new JPanel();
	
	//Onglets d'éditions
	private JPanel ligne31=new JPanel();
	private JPanel ligne32=new JPanel();
	private JPanel ligne33=new JPanel();
	private JPanel ligne34=new JPanel();
	private JPanel ligne35=new JPanel();
	private JPanel ligne36=new JPanel();
	private JPanel ligne37=new JPanel();
	private JPanel ligne38=new JPanel();
	private JPanel ligne39=new JPanel();
	private JPanel ligne40=new JPanel();
	
	//Instanciations des objets
	private JScrollBar scrollbar1=new JScrollBar(Scrollbar.HORIZONTAL,100,0,100,295);
	/**
	 * Iterations per column, from 100 to 500, starting at 200 to match label7.
	 */
	private JScrollBar scrollbar2=new JScrollBar(Scrollbar.HORIZONTAL,200,0,100,500);
	/**
	 * Rate for the Géométrique tab in hundredths, from 0.10 to 4.00, starting at 3.20 to match
	 * label26.
	 */
	private JScrollBar scrollbar3=new JScrollBar(Scrollbar.HORIZONTAL,320,0,10,400);
	/**
	 * Starting population in hundredths, from 0 to 1.00, starting at 0.27 to match label29.
	 */
	private JScrollBar scrollbar4=new JScrollBar(Scrollbar.HORIZONTAL,27,0,0,100);
	/**
	 * Iteration count for the Géométrique tab, from 0 to 210, starting at 50 to match label32.
	 */
	private JScrollBar scrollbar5=new JScrollBar(Scrollbar.HORIZONTAL,50,0,0,210);

	/**
	 * liste1 chooses the point colour (couleur1); liste2 chooses the segment colour (couleur2)
	 * read by Couleurs2.
	 */
	private JComboBox liste1=new JComboBox();
	private JComboBox liste2=new JComboBox();
	
	private JLabel label1=new JLabel("       PARAMETRES       ");
	private JLabel label2=new JLabel("Taux initial");
	private JLabel label3=new JLabel("    ");
	private JLabel label4=new JLabel("1.0");
	private JLabel label5=new JLabel("Taux final = 4.0");
	private JLabel label6=new JLabel("Nb d'itérations");
	private JLabel label7=new JLabel("200");
	private JLabel label8=new JLabel("COORDONNEES");
	private JLabel label9=new JLabel("           Abscisse");
	private JLabel label10=new JLabel("           Ordonnée");
	private JLabel label11=new JLabel("COULEURS");
	private JLabel label12=new JLabel("Points");

	private JLabel label13=new JLabel("PARAMETRES");
	private JLabel label14=new JLabel("Ti = 3.475");
	private JLabel label15=new JLabel("Tf = 4.0");
	private JLabel label16=new JLabel("Nb = 400");
	private JLabel label17=new JLabel("ZOOM");


	private JLabel label18=new JLabel("PARAMETRES");
	private JLabel label19=new JLabel("Ti = 3.475");
	private JLabel label20=new JLabel("Tf = 3.7375");
	private JLabel label21=new JLabel("Nb = 800");
	private JLabel label22=new JLabel("ZOOM");


	private JLabel label23=new JLabel("PARAMETRES");
	private JLabel label24=new JLabel("Taux");
	private JLabel label25=new JLabel("    ");
	private JLabel label26=new JLabel("3.2");
	private JLabel label27=new JLabel("Effectif");
	private JLabel label28=new JLabel("    ");
	private JLabel label29=new JLabel("0.27");
	private JLabel label30=new JLabel("Nb d'itérations");
	private JLabel label31=new JLabel("     ");
	private JLabel label32=new JLabel("50");
	private JLabel label33=new JLabel("COORDONNEE");
	private JLabel label34=new JLabel("           Abscisse");
	private JLabel label35=new JLabel("COULEURS");
	private JLabel label36=new JLabel("Segments");

	private JButton b_information=new JButton("Information",new ImageIcon(getClass().getResource("/ressources/icones/info1.gif")));
	private JButton b_fermer=new JButton("Fermer",new ImageIcon(getClass().getResource("/ressources/icones/fermer.gif")));
  
   private ButtonGroup groupe1=new ButtonGroup();
   private JRadioButton radio1=new JRadioButton("Z1",false);
   private JRadioButton radio2=new JRadioButton("Z2",true);
   private JRadioButton radio3=new JRadioButton("Z3",false);
   private JRadioButton radio4=new JRadioButton("Z4",false);
     
   private ButtonGroup groupe2=new ButtonGroup();
   private JRadioButton radio21=new JRadioButton("Z21",true);
   private JRadioButton radio22=new JRadioButton("Z22",false);
   private JRadioButton radio23=new JRadioButton("Z23",false);
   private JRadioButton radio24=new JRadioButton("Z24",false);
     
   private JRadioButton radio41=new JRadioButton("Z41",true);
   private JRadioButton radio42=new JRadioButton("Z42",false);
   private JRadioButton radio43=new JRadioButton("Z43",false);
   private JRadioButton radio44=new JRadioButton("Z44",false);
   
   private Font fonte1=new Font("Dialog",Font.PLAIN,12); 
   private Font fonte2=new Font("Dialog",Font.BOLD,13); 
   private Font fonte3=new Font("Dialog",Font.BOLD,14); 
   private Font fonte4=new Font("Dialog",Font.ITALIC,25);
    
   private FontMetrics fontMetrics;

   /**
    * Created on first use by Frame_information and reused after that.
    */
   private Information dialogue1;

   
/**
 * The dialog is modal over frame, so the call that shows it blocks until it closes.
 */
public Animal(JFrame frame)
{
    super(frame,"Evolution d'une population animale",true);        
	setResizable(false);
       
	Toolkit outils_fenetre=Toolkit.getDefaultToolkit();
	Dimension taille_ecran=outils_fenetre.getScreenSize();
	setSize(larg_cadre,haut_cadre);
	// Centres the dialog: on a 1920x1080 screen the corner is at ((1920-1024)/2, (1080-768)/2) =
	// (448, 156).
	setLocation((taille_ecran.width-larg_cadre)/2,(taille_ecran.height-haut_cadre)/2);
	Image icone = outils_fenetre.getImage(getClass().getResource("/ressources/icones/animal.gif"));		
	this.setIconImage(icone);
	
//Bandeau
    	add(bandeau,BorderLayout.NORTH);
	bandeau.setBorder(BorderFactory.createLineBorder(Color.gray));
	GridLayout layout=new GridLayout(1,1);
    	bandeau.setLayout(layout);
	
	FlowLayout layout1=new FlowLayout(FlowLayout.LEFT,10,5);
    	ligne.setLayout(layout1);
	ligne.add(b_information);
	b_information.setBackground(gris_clair);
	b_information.setMnemonic('n');
	b_information.setFont(fonte1);
	// The Information button starts disabled, and only Fermer gets this dialog as its listener.
	b_information.setEnabled(false);
	ligne.add(b_fermer);
	b_fermer.setBackground(gris_clair);
	b_fermer.setMnemonic('F');
	b_fermer.setFont(fonte1);
	b_fermer.addActionListener(this);
	bandeau.add(ligne);
	
//Canevas
	add(canevas,BorderLayout.CENTER);
	canevas.setBackground(Color.white);

	// Two separate Position objects are used, one for exit events and one for motion events; they
	// hold no state of their own, so they act as one.
	canevas.addMouseListener(new Position());
	canevas.addMouseMotionListener(new Position());
			
//Onglets
	classeur.setTabPlacement(JTabbedPane.TOP);
	classeur.addTab("Bifurcation",icone_onglet, onglet1);
        classeur.addTab("Zoom (x 2)",icone_onglet, onglet2);
	classeur.addTab("Zoom (x 4)",icone_onglet, onglet3);
	classeur.addTab("Géométrique",icone_onglet, onglet4);
	add(classeur,BorderLayout.EAST);
	classeur.setBorder(BorderFactory.createLineBorder(Color.gray));
	classeur.setFont(fonte1);
	// Each tab change updates numero_onglet and repaints.
	classeur.addChangeListener(this);

//Onglet1
	GridLayout invite1=new GridLayout(12,1);
    	onglet1.setLayout(invite1);

	FlowLayout layout2=new FlowLayout(FlowLayout.CENTER,5,10);
    	ligne1.setLayout(layout2);
	ligne1.add(label1);
	label1.setFont(fonte1);
	onglet1.add(ligne1);

    	FlowLayout layout3=new FlowLayout(FlowLayout.CENTER,5,5);
    	ligne2.setLayout(layout3);
	ligne2.add(label2);
	label2.setToolTipText("Taux de croissance initial");
	label2.setFont(fonte1);
	label2.setEnabled(false);
	onglet1.add(ligne2);

	FlowLayout layout4=new FlowLayout(FlowLayout.LEFT,5,5);
    	ligne3.setLayout(layout4);
	ligne3.add(label3);
	label3.setFont(fonte1);
	label3.setEnabled(false);
	ligne3.add(scrollbar1);
	// With the slider disabled, the diagram keeps the start value 1.00.
	scrollbar1.setEnabled(false);
	scrollbar1.addAdjustmentListener(this);
	ligne3.add(label4);
	label4.setFont(fonte1);
	label4.setEnabled(false);
	onglet1.add(ligne3);

    	FlowLayout layout5=new FlowLayout(FlowLayout.CENTER,5,5);
    	ligne4.setLayout(layout5);
	ligne4.add(label5);
	label5.setToolTipText("Taux de croissance final");
	label5.setFont(fonte1);
	onglet1.add(ligne4);

    	FlowLayout layout6=new FlowLayout(FlowLayout.CENTER,5,5);
    	ligne5.setLayout(layout6);
	ligne5.add(label6);
	label6.setToolTipText("Nombre maximal d'itérations");
	label6.setFont(fonte1);
	label6.setEnabled(false);
	onglet1.add(ligne5);

    	FlowLayout layout7=new FlowLayout(FlowLayout.CENTER,5,5);
    	ligne6.setLayout(layout7);
	ligne6.add(scrollbar2);
	// Disabled too, so 200 iterations per column are used.
	scrollbar2.setEnabled(false);
	scrollbar2.addAdjustmentListener(this);
	ligne6.add(label7);
	label7.setFont(fonte1);
	label7.setEnabled(false);
	onglet1.add(ligne6);
		
	FlowLayout layout8=new FlowLayout(FlowLayout.CENTER,5,10);
    	ligne7.setLayout(layout8);
	ligne7.add(label8);
	label8.setFont(fonte1);
	onglet1.add(ligne7);

    	FlowLayout layout9=new FlowLayout(FlowLayout.LEFT,5,5);
    	ligne8.setLayout(layout9);
	ligne8.add(label9);
	label9.setFont(fonte1);
	onglet1.add(ligne8);
    
	FlowLayout layout10=new FlowLayout(FlowLayout.LEFT,5,5);
    	ligne9.setLayout(layout10);
	ligne9.add(label10);
	label10.setFont(fonte1);
	onglet1.add(ligne9);
       
       FlowLayout layout11=new FlowLayout(FlowLayout.CENTER,5,10);
    	ligne10.setLayout(layout11);
	ligne10.add(label11);
	label11.setFont(fonte1);
	onglet1.add(ligne10);
		
  	FlowLayout layout12=new FlowLayout(FlowLayout.CENTER,5,5);
    	ligne11.setLayout(layout12);
    	ligne11.add(liste1);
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
	// The listener is attached after the items, so the automatic selection of the first item is
	// not reported.
	liste1.addActionListener(this); 
	onglet1.add(ligne11);
		
	FlowLayout layout13=new FlowLayout(FlowLayout.CENTER,5,5);
    	ligne12.setLayout(layout13);
	ligne12.add(label12);
	label12.setFont(fonte1);
	onglet1.add(ligne12);

	// Because the listener is already attached, this selection goes through actionPerformed, which
	// tints label12 to the starting colour.
	liste1.setSelectedItem(couleur1);
	liste2.setSelectedItem(couleur2); 		
         		
	// Preset to the values shown by label26 and label29.
	r_geom=3.2;
	x_geom=0.27;
	// Only the Bifurcation tab can be chosen.
	classeur.setEnabledAt(1,false);
	classeur.setEnabledAt(2,false);
	classeur.setEnabledAt(3,false);
     
	// Closing with the window control frees the dialog, just as Fermer does.
	addWindowListener(new WindowAdapter(){
          public void windowClosing(WindowEvent evt){              
              Animal.this.dispose();
          }
     });
}
     
/**
 * Writes the pointer's position in diagram units into the side labels, and puts the placeholder
 * text back when the pointer leaves the canvas.
 */
class Position extends MouseAdapter{
		
	public void mouseExited(MouseEvent evt){
	  	
	  	if (evt.getSource().equals(canevas))
	  	{
	  		if (numero_onglet==0)
	  		{
		  		label9.setText("           Abscisse");
		  		label10.setText("           Ordonnée");
	  		}
	  		
	  		if (numero_onglet==3)
	  		{
		  		label34.setText("           Abscisse");
	  		}	
	  	}
	}
		
	public void mouseMoved(MouseEvent evt){
		
	  	if (evt.getSource().equals(canevas))
	  	{
	  		if (numero_onglet==0)
	  		{
		  		double d1=evt.getX();
				// Maps the pixel column linearly onto the rate range. For example, with width 800,
				// r_bifur 1.0 and s 4.0, x = 400 gives 3*400/800 + 1 = 2.5.
				d1=((s-r_bifur)*d1)/canevas.getSize().width + r_bifur;
		  		// Arrondi(100*d)/100 rounds to two decimals: 2.5371 becomes 253.71, then 254, then
		  		// 2.54.
		  		label9.setText("             r = "+Arrondi(100*d1)/100);
		  		// Inverts May's vertical mapping, so the top edge reads 1 and the bottom edge
		  		// reads 0.
		  		double d2=1-(double)evt.getY()/canevas.getSize().height;
		  		label10.setText("             y = "+Arrondi(100*d2)/100);
	  		}
	  		
	  		if (numero_onglet==3)
	  		{
		  		// Divides the column by the canvas height, so x equals 1 where the column equals
		  		// the height.
		  		double d3=(double)evt.getX()/canevas.getSize().height;		  		
		  		label34.setText("             x = "+Arrondi(100*d3)/100);
	  		}	
	  	}
		
	}
}

public void actionPerformed(ActionEvent evt){

	Object source=evt.getSource();
	
//Choix des couleurs
	if (source==liste1){
		couleur1=(String)liste1.getSelectedItem();	
		// label12 previews the point colour with the same palette as Couleurs1; a name outside the
		// list leaves the colour unchanged.
		if (couleur1=="rouge") label12.setForeground(Color.red);
		if (couleur1=="orange") label12.setForeground(new Color(255, 132, 0));
		if (couleur1=="jaune") label12.setForeground(Color.yellow);
		if (couleur1=="vert") label12.setForeground(new Color(0, 160, 0));
		if (couleur1=="cyan") label12.setForeground(Color.cyan);
		if (couleur1=="bleu") label12.setForeground(Color.blue);
		if (couleur1=="violet") label12.setForeground(new Color(128, 0, 128));
		if (couleur1=="gris") label12.setForeground(Color.gray);
		if (couleur1=="noir") label12.setForeground(Color.black);
	}

//Choix des couleurs
	if (source==liste2){
		couleur2=(String)liste2.getSelectedItem();	
		// label36 previews the segment colour with the same palette as Couleurs2.
		if (couleur2=="rouge") label36.setForeground(Color.red);
		if (couleur2=="orange") label36.setForeground(new Color(255, 132, 0));
		if (couleur2=="jaune") label36.setForeground(Color.yellow);
		if (couleur2=="vert") label36.setForeground(new Color(0, 160, 0));
		if (couleur2=="cyan") label36.setForeground(Color.cyan);
		if (couleur2=="bleu") label36.setForeground(Color.blue);
		if (couleur2=="violet") label36.setForeground(new Color(128, 0, 128));
		if (couleur2=="gris") label36.setForeground(Color.gray);
		if (couleur2=="noir") label36.setForeground(Color.black);
	}
				
	if (source==b_fermer){
		dispose();
	}
		        
	// Repaints after any action so a new colour appears in the diagram.
	repaint();
}

public void adjustmentValueChanged(AdjustmentEvent evt){
		      
	Object source=evt.getSource();
     
	// Sliders hold hundredths of a value: 320 becomes 3.2.
	if (source==scrollbar1){
		// The int is stored in a double before dividing, so 295 gives 2.95 and not an integer
		// quotient.
		r_bifur=evt.getValue();
		r_bifur=r_bifur/100;
		label4.setText(""+r_bifur);
	}
	else if (source==scrollbar2){ 
		imax_bifur=evt.getValue();
		label7.setText(""+imax_bifur);
	}

	// This is a separate if, not an else branch of the chain above, but a single event still
	// matches only one slider.
	if (source==scrollbar3){
		r_geom=evt.getValue();
		r_geom=r_geom/100;
		label26.setText(""+r_geom);
	}
	if (source==scrollbar4){
		x_geom=evt.getValue();
		x_geom=x_geom/100;
		label29.setText(""+x_geom);
	}
	else if (source==scrollbar5){ 
		imax_geom=evt.getValue();
		label32.setText(""+imax_geom);
	}
			
	repaint();
}
	
public void stateChanged(ChangeEvent evt)
{
	if(evt.getSource().equals(classeur))
 	{
 		// Index follows the addTab order: 0 Bifurcation, 1 and 2 the zooms, 3 Géométrique.
 		numero_onglet=classeur.getSelectedIndex();
 	}
 	repaint();
}

//Iterations preliminaires avant le trace
public void Amortissement()
{
	// Runs 200 steps at the start rate from 0.3, so the first column is plotted after the
	// transient has settled. At r = 1.0, for example, y drifts toward 0.
	y=0.3;  	
	
	for(i=1;i<=200;i++)
	{
		y=r_bifur*y*(1-y);
	}	  	
}

/**
 * de and y0 scale and offset the vertical axis; with de = 1 and y0 = 1, y = 1 is drawn at the top
 * and y = 0 at the bottom.
 */
public void May(Graphics g,int de,double y0)
{                         
	// One column per step pas. y is not reset between columns, so each column continues from the
	// last state of the column before it.
	for (j=r_bifur;j<=s;j+=pas)
	{
		for(i=1;i<=imax_bifur;i++)
		{
			y=j*y*(1-y);
			// With feh ≈ 266.67 (width 800, rates 1 to 4), j = 2.5 lands at x = 400. With height
			// 600, y = 0.64 lands at 600*0.36 = 216. The 2x2 dot is shifted by -1 to centre it on
			// that pixel.
			g.fillOval((int)Math.round(feh*(j-r_bifur))-1,(int)Math.round(de*fev*(y0-y))-1,2,2);
		}
	}				
}

/**
 * Rounds half away from zero: 2.5 gives 3, -2.5 gives -3, and 2.49 gives 2.
 */
public double Arrondi(double x)
{
	// The cast truncates toward zero, so b keeps the sign of x. Values beyond the int range clamp
	// to the int limits.
	int z=(int)x;
	double b=x-z;
 
 	if (x<0)
 	{
 		if (b<=-0.5)
 		{
 			return (double)z-1;
 		}
 		else return (double)z;	
 	}
 	else
 	{
 		if (b>=0.5)
 		{
 			return (double)z+1;
		}
 		else return (double)z;
	}
}

public void Couleurs1(Graphics g)
{
	// Sets g's colour for points from couleur1; a name outside the list leaves the current colour.
	if (couleur1=="rouge") g.setColor(Color.red);
	if (couleur1=="orange") g.setColor(new Color(255, 132, 0));
	if (couleur1=="jaune") g.setColor(Color.yellow);
	if (couleur1=="vert") g.setColor(new Color(0, 160, 0));
	if (couleur1=="cyan") g.setColor(Color.cyan);
	if (couleur1=="bleu") g.setColor(Color.blue);
	if (couleur1=="violet") g.setColor(new Color(128, 0, 128));
	if (couleur1=="gris") g.setColor(Color.gray);
	if (couleur1=="noir") g.setColor(Color.black);
}

public void Couleurs2(Graphics g)
{
	// The same palette, applied from couleur2 for segments.
	if (couleur2=="rouge") g.setColor(Color.red);
	if (couleur2=="orange") g.setColor(new Color(255, 132, 0));
	if (couleur2=="jaune") g.setColor(Color.yellow);
	if (couleur2=="vert") g.setColor(new Color(0, 160, 0));
	if (couleur2=="cyan") g.setColor(Color.cyan);
	if (couleur2=="bleu") g.setColor(Color.blue);
	if (couleur2=="violet") g.setColor(new Color(128, 0, 128));
	if (couleur2=="gris") g.setColor(Color.gray);
	if (couleur2=="noir") g.setColor(Color.black);
}	

//Epaisseur du trait
public void Trait(Graphics g,int epaisseur)
{
	BasicStroke trait_epais;
	
	trait_epais=new BasicStroke(epaisseur);
	// Requires g to be a Graphics2D, which Swing paint contexts are. The stroke stays on g for all
	// drawing that follows.
	Graphics2D g2=(Graphics2D)g;
	g2.setStroke(trait_epais);
}

//Epaisseur du trait
public void Trait_continu(Graphics g,int epaisseur)
{
	Graphics2D g2=(Graphics2D)g;
	// Has the same effect as Trait.
	g2.setStroke(new BasicStroke(epaisseur));
		
}

//Trait pointillé
public void Trait_pointille(Graphics g,int motif)
{
	// Dashes and gaps are both motif long, and the line stays 1 wide. A motif of 0 makes
	// BasicStroke throw, since all dash lengths would be zero.
	float d[]={motif};
	Graphics2D g2=(Graphics2D)g;
	// Miter limit 10. Dash phase 0 makes the pattern start with a dash.
	g2.setStroke(new BasicStroke(1,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10,d,0));
		
}
	
class Canevas extends JPanel{
public void paintComponent(Graphics g){		    
	super.paintComponent(g);

// Diagramme de bifurcation
	if (numero_onglet==0)
	{
		// The sliders are read again on every paint, so these values override whatever
		// adjustmentValueChanged stored.
		r_bifur=scrollbar1.getValue();
		r_bifur=r_bifur/100;
		s=4.0;		
	        imax_bifur=scrollbar2.getValue();
	        // One rate step per pixel column. With width 800 and r = 1.0, pas = 3/800 = 0.00375. A
	        // zero width makes pas infinite, so May draws a single column.
	        pas=(s-r_bifur)/canevas.getSize().width;
	  	feh=1/pas;
	  	// The full height spans y from 0 to 1.
	  	fev=canevas.getSize().height;			    
	    	Couleurs1(g);
	    	// Amortissement must run before May, because May plots from whatever y it finds.
	    	Amortissement();    
	    	May(g,1,1);
		  		
	}
	
	// Drawn after the diagram, so the text lies over the points, and it is drawn on every tab.
	g.setColor(Color.gray);
	g.setFont(fonte4);
	
	// Rows 70 px apart, with the columns alternating between three positions and two.
	g.drawString(chaine,32,75);
	g.drawString(chaine,319,75);
	g.drawString(chaine,610,75);

	g.drawString(chaine,158,145);
	g.drawString(chaine,490,145);
	
	g.drawString(chaine,32,215);
	g.drawString(chaine,319,215);
	g.drawString(chaine,610,215);

	g.drawString(chaine,158,285);
	g.drawString(chaine,490,285);

	g.drawString(chaine,32,355);
	g.drawString(chaine,319,355);
	g.drawString(chaine,610,355);

	g.drawString(chaine,158,425);
	g.drawString(chaine,490,425);

	g.drawString(chaine,32,495);
	g.drawString(chaine,319,495);
	g.drawString(chaine,610,495);

	g.drawString(chaine,158,565);
	g.drawString(chaine,490,565);
	
	g.drawString(chaine,32,635);
	g.drawString(chaine,319,635);
	g.drawString(chaine,610,635);

}
}

/**
 * Each instance adds itself as a listener on b_information when built, and on a click it opens the
 * shared Information dialog.
 */
class Frame_information extends JFrame implements ActionListener{
		
public Frame_information(){  			

	b_information.addActionListener(this);      
}
	
public void actionPerformed(ActionEvent evt){
		
	if(evt.getSource().equals(b_information)){
		// Created once and then reused, so it keeps its loaded pages and selected tab.
		if(dialogue1==null){
			dialogue1=new Information(this);
		}
		dialogue1.setVisible(true);
	}
}
}
  
/**
 * Being an inner class, it uses Animal's fonte1 and gris_clair and needs an enclosing Animal
 * instance.
 */
class Information extends JDialog implements ActionListener,ChangeListener{

	private int larg_cadre=641,haut_cadre=470;
	private int n;
		
	private JTabbedPane classeur=new JTabbedPane();
	private ImageIcon icone_onglet=new ImageIcon(getClass().getResource("/ressources/icones/fleche_j.gif"));
	private JEditorPane onglet0=new JEditorPane(); 				
	private JEditorPane onglet1=new JEditorPane(); 				
	private JPanel bandeau=new JPanel();
	private JButton b_ok=new JButton("OK",new ImageIcon(getClass().getResource("/ressources/icones/ok.gif")));
   
    /**
     * getResource returns null when a page is missing; stateChanged checks for this before
     * loading.
     */
    private URL animal1=getClass().getResource("/ressources/html/animal1.htm");
    private URL animal2=getClass().getResource("/ressources/html/animal2.htm");
	
public Information(JFrame frame){

	super(frame,"Information",true);
        setResizable(false);
	      			     
        Toolkit outils_fenetre=Toolkit.getDefaultToolkit();
  	Dimension taille_ecran=outils_fenetre.getScreenSize();
        setSize(larg_cadre,haut_cadre);
  	setLocation((taille_ecran.width-larg_cadre)/2,(taille_ecran.height-haut_cadre)/2);
  	Image icone = outils_fenetre.getImage(getClass().getResource("/ressources/icones/info1.gif"));		
  	this.setIconImage(icone);
        
//Onglets.
	add(classeur);			
	// Attached before any tab exists, so selecting the first tab as it is added can already run
	// stateChanged and load the first page.
	classeur.addChangeListener(this);
	classeur.setTabPlacement(JTabbedPane.TOP);
	classeur.setFont(fonte1);
	classeur.setBackground(new Color(160,160,160));
                
//Onglet0 Diagramme de bifurcation
	JScrollPane sc=new JScrollPane();
	// The editor pane sits in a scroll pane so long pages can scroll.
	sc.getViewport().add(onglet0);
	classeur.addTab("Diagramme de bifurcation",icone_onglet,sc);
	onglet0.setBackground(new Color(255,255,204));
	onglet0.setEditable(false);
       
//Onglet1 Interprétation géométrique
       	JScrollPane sd=new JScrollPane();
	sd.getViewport().add(onglet1);
	classeur.addTab("Interprétation géométrique",icone_onglet,sd);
	onglet1.setBackground(new Color(255,255,204));
	onglet1.setEditable(false);

//Bandeau
      	add(bandeau,BorderLayout.SOUTH);
	bandeau.add(b_ok);
	b_ok.setBackground(gris_clair);
	b_ok.setMnemonic('O');
	b_ok.setFont(fonte1);
	b_ok.addActionListener(this);
 	
 	// Marks the first tab, which is the one selected at the start.
 	Marque_onglet(0);    
	}

							 	
 public void actionPerformed(ActionEvent evt){
 
 	if(evt.getSource().equals(b_ok)) {
 		// The dialog is only hidden, so showing it again brings back the same tabs and pages.
 		setVisible(false);
 	}
 }
		
 public void stateChanged(ChangeEvent evt){
		
	n=classeur.getSelectedIndex();
	
	// The arrow icon marks each visited tab, and the marks are never removed.
	Marque_onglet(n);

	if (n==0)
	{
		if (animal1!=null)
		{
			try{
				// If loading fails, the exception text is shown in the pane instead.
				onglet0.setPage(animal1);
			}
			catch(IOException e){onglet0.setText(""+e);}
		}
		else{
			// A missing resource is reported on stderr, and the pane keeps its current content.
			System.err.println("Fichier introuvable.");
		}
	}	
	else if (n==1)
	{
		if(animal2!=null)
		{
			try{
				onglet1.setPage(animal2);
			}
			catch(IOException e){onglet1.setText(""+e);}
		}
	 	else{
			System.err.println("Fichier introuvable.");
		}
	}	
 }

 /**
  * n must be a valid tab index, 0 or 1 here.
  */
 public void Marque_onglet(int n)
 {
 	classeur.setIconAt(n,new ImageIcon(getClass().getResource("/ressources/icones/fleche_r.gif")));
 }
}
}
