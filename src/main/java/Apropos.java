/*
 * Builds a fixed-size modal dialog that shows a picture and three centred lines of text on a pale
 * yellow panel, with an OK button in a strip below. The constructor does all the layout and does
 * not show the window, so the caller must make it visible. The dialog closes by disposing itself,
 * either from the OK button through actionPerformed or from the window's close box through an
 * anonymous window adapter.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Apropos extends JDialog implements ActionListener {
			
	private JPanel panneau=new JPanel();
	private JPanel bandeau=new JPanel();
	
	/**
	 * The image path starts with a slash, so it is looked up from the root of the class path and
	 * must be packaged at that location.
	 */
	private ImageIcon image=new ImageIcon(getClass().getResource("/ressources/images/systemes_oscillants.gif"));
	private JLabel afficheImage=new JLabel(image);
	
	private JLabel label1=new JLabel("SYSTEMES OSCILLANTS - Version 4.1");
	private JLabel label2=new JLabel("Auteur : A. Martin - 2012");
	private JLabel label3=new JLabel("mèl : a.martin@academie.example");
	
	private JButton b_ok=new JButton("OK",new ImageIcon(getClass().getResource("/ressources/icones/ok.gif"))); 
	private Font fonte1=new Font("Dialog",Font.PLAIN,12);
	private Font fonte2=new Font("Dialog",Font.BOLD,15);
	
	
	public Apropos(JFrame parent)
		{
		 // The third argument makes the dialog modal, so a caller's setVisible(true) blocks input
		 // to the parent frame until dispose is called.
		 super(parent, "A propos", true);
		 
     int dimX=508;
     int dimY=502;
     
     setResizable(false);

		 //Positionnement de la boîte de dialogue au centre de l'écran :
		 Toolkit boite=Toolkit.getDefaultToolkit();
		 Dimension ecran=boite.getScreenSize();
		 setSize(dimX,dimY);
		 // Integer division centres the window: on a 1920 by 1080 screen the corner lands at
		 // (1920-508)/2 = 706 and (1080-502)/2 = 289, and on a screen smaller than the dialog the
		 // result goes negative.
		 setLocation((ecran.width-dimX)/2,(ecran.height-dimY)/2);

		 //Choix de l'icône du Frame :
		 setIconImage(boite.getImage(getClass().getResource("/ressources/icones/apropos.gif")));
		 
		 //panneau de présentation :  
		 add(panneau,"Center");
		 panneau.setBackground(new Color(255,255,204));
		 panneau.setBorder(BorderFactory.createLineBorder(Color.gray));
		 
		 // A vertical box stacks the picture and the labels from top to bottom, with the struts
		 // below adding fixed gaps of 10 and 5 pixels.
		 Box boite1=Box.createVerticalBox();
		 panneau.add(boite1);
		   
	   //Affichage de l'image :

		 boite1.add(afficheImage);
		 // Every child of the box is given centre alignment so the box layout lines the picture
		 // and the labels up on one shared centre axis.
		 afficheImage.setAlignmentX(JLabel.CENTER_ALIGNMENT);
		 afficheImage.setToolTipText("Amplitude d'un oscillateur harmonique en fonction du temps .");
			 
	   //Texte d'accompagnement :
		 
		 boite1.add(Box.createVerticalStrut(10));
	 
		 boite1.add(label1);
	 	 label1.setAlignmentX(JLabel.CENTER_ALIGNMENT);
	 	 label1.setFont(fonte2);
	 	 
		 boite1.add(Box.createVerticalStrut(5));
	 
		 boite1.add(label2);
	 	 label2.setAlignmentX(JLabel.CENTER_ALIGNMENT);
	 	 
	 	 boite1.add(Box.createVerticalStrut(5));
	 
		 boite1.add(label3);
	 	 label3.setAlignmentX(JLabel.CENTER_ALIGNMENT);

	 
	   //Bouton OK :
	 
		 add(bandeau,"South");
	 
	 	 bandeau.add(b_ok);
		 b_ok.setBackground(new Color(238,238,238));
		 b_ok.setMnemonic('O');
		 b_ok.setFont(fonte1);
		 b_ok.addActionListener(this);
		
		 //Evénements associés à la fenêtre :
		 			 	
		 addWindowListener(new WindowAdapter() 
		 	{
		     public void windowClosing(WindowEvent e)
		     		{dispose();}
       	});
		}

	//Définition des actions exécutées lorsque le bouton OK est sélectionné :

	public void actionPerformed(ActionEvent evt)
		{
     Object source=evt.getSource();
     
     // Within this class the listener is registered only on the OK button, and dispose releases
     // the dialog and ends the modal wait.
     if (source.equals(b_ok))
       {dispose();}
		}
	}
