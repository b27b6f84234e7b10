/*
 * Tests the main frame: startup, the information boxes, options, the status line, the context
 * menu, program exit and the rounding helper shared by the three studies. Fenetres.demarrer
 * launches the program once for the class and closes the startup about box, and the setup keeps
 * the menu bar, the tool bar and the context menu, which is read from a private field by
 * reflection. Buttons are found by text or tooltip and clicked through invokeLater whenever a
 * modal box may open; page contents are checked by polling editor panes until the expected text
 * appears. Quitter is tested in a separate JVM because it ends the process.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.DoubleUnaryOperator;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Les travaux de la fenêtre principale : lancement, boîtes d'information, options, barre d'état,
 * menu contextuel et sortie du programme.
 */
public class ProgrammeTest
{
	private static Systemes_oscillants41 cadre;
	private static JMenuBar menus;
	private static JToolBar icones;
	private static JPopupMenu contextuel;

	@BeforeClass
	public static void demarrer() throws Exception
	{
		cadre = Fenetres.demarrer();
		menus = cadre.getJMenuBar();
		icones = Fenetres.trouver(cadre, JToolBar.class, b -> true);
		// The popup menu is not a child of the frame, so it is read from the private field
		// menu_deroulant, whose name must match exactly.
		contextuel = (JPopupMenu) Fenetres.champ(cadre, "menu_deroulant");
	}

	@Test
	public void demarrageOuvreLaFenetrePrincipaleApresAPropos() throws Exception
	{
		// The counter lives in Fenetres and grows with every call to demarrer in the JVM, so the
		// value 1 holds only when this class made the only launch.
		assertEquals(1, Fenetres.aproposAuDemarrage.get());
		assertTrue(cadre.isShowing());
		assertEquals("SYSTEMES OSCILLANTS 4.1", cadre.getTitle());
		assertEquals(4, menus.getMenuCount());
		assertEquals("Sommaire", menus.getMenu(0).getText());
		assertEquals("?", menus.getMenu(3).getText());
		assertTrue(icones.isShowing());
		// Two of the tool bar's components are left out of the count of 11 buttons.
		assertEquals(11, icones.getComponentCount() - 2);
		assertNotNull(Fenetres.trouver(cadre, JLabel.class, l -> l.getText().startsWith("Un clic droit")));
		// Le texte blanc du canevas, écrit en grand au milieu du fond bleu-gris.
		JComponent canevas = Fenetres.canevas(cadre);
		BufferedImage image = Fenetres.peindre(canevas);
		// The white text is counted in a fixed box of the canvas, and the corner pixel at (5, 5)
		// must be the RGB background 153, 153, 204.
		assertTrue(Fenetres.compter(image, Color.white, 238, 280, 800, 360) > 1000);
		assertEquals(new Color(153, 153, 204).getRGB(), image.getRGB(5, 5));
	}

	@Test
	public void lesEntreesDEvaluationRestentDesactivees() throws Exception
	{
		// Menu items are found by text; the tool bar entries differ slightly ("Oscillateur
		// élastique") because bouton also matches a tooltip.
		for (String nom : new String[] {"Oscillateur de Van der Pol", "Oscillateur élastique horizontal",
				"Pendule simple", "Pendule pesant", "Acier", "Contraste", "Emeraude", "Mauve", "Orange",
				"Oxyde", "Pierre", "Rubis"})
			assertFalse(nom, Fenetres.bouton(menus, nom).isEnabled());
		for (String nom : new String[] {"Oscillateur de Van der Pol", "Oscillateur élastique", "Pendule simple", "Pendule pesant"})
			assertFalse(nom, Fenetres.bouton(icones, nom).isEnabled());
		for (String nom : new String[] {"Oscillateur harmonique", "Population animale", "Information",
				"Bibliographie", "Du même auteur", "A propos", "Quitter"})
			assertTrue(nom, Fenetres.bouton(icones, nom).isEnabled());
	}

	@Test
	public void aProposMontreImageEtTroisLignesEtOKLaFerme() throws Exception
	{
		Fenetres.cliquerPlusTard(Fenetres.bouton(menus, "A propos"));
		Window boite = Fenetres.attendre("A propos");
		// The box is modal, which is why it was opened through cliquerPlusTard.
		assertTrue(((Dialog) boite).isModal());
		// An icon wider than 100 pixels picks out the picture from any small icon in the box.
		JLabel image = Fenetres.trouver(boite, JLabel.class, l -> l.getIcon() != null && l.getIcon().getIconWidth() > 100);
		assertTrue(((ImageIcon) image.getIcon()).getDescription().endsWith("/ressources/images/systemes_oscillants.gif"));
		assertNotNull(Fenetres.trouver(boite, JLabel.class, l -> "SYSTEMES OSCILLANTS - Version 4.1".equals(l.getText())));
		assertNotNull(Fenetres.trouver(boite, JLabel.class, l -> l.getText() != null && l.getText().startsWith("Auteur : ")));
		assertNotNull(Fenetres.trouver(boite, JLabel.class, l -> l.getText() != null && l.getText().startsWith("mèl : ")));
		Fenetres.cliquer(boite, "OK");
		assertFalse(boite.isDisplayable());
	}

	@Test
	public void informationMontreSaPage() throws Exception
	{
		// Information is reached through the tool bar and Bibliographie through the context menu,
		// which trouver can search without the menu being shown.
		boiteAPage(Fenetres.bouton(icones, "Information"), "Information", "présente plusieurs systèmes oscillants", "information.htm");
	}

	@Test
	public void bibliographieMontreSaPage() throws Exception
	{
		boiteAPage(Fenetres.bouton(contextuel, "Bibliographie"), "Bibliographie", "Aberrations optiques", "bibliographie.htm");
	}

	private static void boiteAPage(AbstractButton source, String titre, String texte, String fichier) throws Exception
	{
		Fenetres.cliquerPlusTard(source);
		Window boite = Fenetres.attendre(titre);
		JEditorPane page = Fenetres.trouver(boite, JEditorPane.class, p -> true);
		Fenetres.attendrePage(page, texte);
		// The page is located by the URL suffix after its text has loaded, and OK must then
		// dispose the box, not just hide it.
		assertTrue(page.getPage().toString().endsWith("/ressources/html/" + fichier));
		Fenetres.cliquer(boite, "OK");
		assertFalse(boite.isDisplayable());
	}

	@Test
	public void duMemeAuteurChargeChaqueOngletChoisiEtLeMarque() throws Exception
	{
		Fenetres.cliquerPlusTard(Fenetres.bouton(menus, "Du même auteur"));
		Window boite = Fenetres.attendre("Du même auteur");
		JTabbedPane classeur = Fenetres.trouver(boite, JTabbedPane.class, c -> true);
		String[] textes = {"Aberrations optiques", "Systèmes solaire et stellaire", "Vision"};
		assertEquals(3, classeur.getTabCount());
		// When the box opens, only tab 0 is loaded and marked; tab 2 has an empty document and no
		// mark until it is selected.
		Fenetres.attendrePage(Fenetres.page(classeur, 0), textes[0]);
		assertTrue(marque(classeur, 0));
		assertFalse(marque(classeur, 2));
		assertEquals(0, Fenetres.page(classeur, 2).getDocument().getLength());
		// Tabs are visited as 2 then 1, so each page is loaded when its tab is chosen rather than
		// in order.
		for (int n : new int[] {2, 1})
		{
			Fenetres.surEdt(() -> classeur.setSelectedIndex(n));
			Fenetres.attendrePage(Fenetres.page(classeur, n), textes[n]);
			assertTrue(marque(classeur, n));
		}
		Fenetres.cliquer(boite, "OK");
		assertFalse(boite.isDisplayable());
	}

	private static boolean marque(JTabbedPane classeur, int n)
	{
		// Every tab must carry an ImageIcon; another icon type fails the cast and a missing icon
		// throws.
		return ((ImageIcon) classeur.getIconAt(n)).getDescription().endsWith("/icones/fleche_r.gif");
	}

	@Test
	public void optionsCachentEtMontrentLesBarres() throws Exception
	{
		JPanel barreEtat = (JPanel) Fenetres.champ(cadre, "barre_etat");
		// Each option item toggles its own bar only: hiding the icon bar leaves the status bar
		// visible, and a second click restores it.
		Fenetres.cliquer(menus, "Barre d'icônes");
		assertFalse(icones.isVisible());
		assertTrue(barreEtat.isVisible());
		Fenetres.cliquer(menus, "Barre d'icônes");
		assertTrue(icones.isVisible());
		Fenetres.cliquer(menus, "Barre d'état");
		assertFalse(barreEtat.isVisible());
		Fenetres.cliquer(menus, "Barre d'état");
		assertTrue(barreEtat.isVisible());
	}

	@Test
	public void laLigneDEtatSuitLeSurvolDesEtudes() throws Exception
	{
		JLabel etat = (JLabel) Fenetres.champ(cadre, "etat");
		// The status label shows a study's summary while its button or item is hovered and returns
		// to a single space on exit.
		survoler(Fenetres.bouton(icones, "Oscillateur harmonique"), MouseEvent.MOUSE_ENTERED);
		assertEquals("Oscillations libres et amorties", etat.getText());
		survoler(Fenetres.bouton(icones, "Oscillateur harmonique"), MouseEvent.MOUSE_EXITED);
		assertEquals(" ", etat.getText());
		survoler(Fenetres.bouton(menus, "Population animale"), MouseEvent.MOUSE_ENTERED);
		assertEquals("Ordre et chaos", etat.getText());
		survoler(Fenetres.bouton(menus, "Population animale"), MouseEvent.MOUSE_EXITED);
		assertEquals(" ", etat.getText());
	}

	private static void survoler(AbstractButton b, int type) throws Exception
	{
		// The point (3, 3) lies inside the button, and the event is dispatched and waited for on
		// the event thread before the label is read.
		Fenetres.surEdt(() -> b.dispatchEvent(new MouseEvent(b, type, System.currentTimeMillis(), 0, 3, 3, 0, false)));
	}

	@Test
	public void unClicDroitCommeSousX11OuvreLeMenuContextuel() throws Exception
	{
		// X11 signale le menu contextuel à l'appui du bouton droit, pas au relâchement.
		long t = System.currentTimeMillis();
		// Only the press carries the popup-trigger flag, so the menu must open on the press for
		// the check below to pass.
		Fenetres.surEdt(() -> cadre.dispatchEvent(new MouseEvent(cadre, MouseEvent.MOUSE_PRESSED, t,
				InputEvent.BUTTON3_DOWN_MASK, 400, 400, 1, true, MouseEvent.BUTTON3)));
		Fenetres.surEdt(() -> cadre.dispatchEvent(new MouseEvent(cadre, MouseEvent.MOUSE_RELEASED, t + 1,
				0, 400, 400, 1, false, MouseEvent.BUTTON3)));
		assertTrue(contextuel.isShowing());
		for (String nom : new String[] {"Oscillateur harmonique", "Population animale", "Information",
				"Bibliographie", "Du même auteur", "A propos", "Quitter"})
			assertTrue(nom, Fenetres.bouton(contextuel, nom).isEnabled());
		for (String nom : new String[] {"Oscillateur de Van der Pol", "Oscillateur élastique horizontal",
				"Pendule simple", "Pendule pesant"})
			assertFalse(nom, Fenetres.bouton(contextuel, nom).isEnabled());
		// Opening a study from the context menu works like the menu bar: the dialog is found by
		// title and Fermer disposes it.
		Fenetres.cliquerPlusTard(Fenetres.bouton(contextuel, "Population animale"));
		Window animal = Fenetres.attendre("Evolution d'une population animale");
		Fenetres.cliquer(animal, "Fermer");
		assertFalse(animal.isDisplayable());
	}

	@Test
	public void quitterTermineLeProgrammeAvecLeStatut0() throws Exception
	{
		// Quitter appelle System.exit : le programme tourne dans une autre JVM.
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// The child JVM reuses this JVM's executable and class path, and its output goes to the
		// test console.
		Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "QuitterLanceur")
				.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.INHERIT).start();
		// waitFor returns false if the child is still running after 60 seconds, which fails the
		// test before the exit status is read.
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, p.exitValue());
	}

	@Test
	public void lArrondiDesTroisEtudesEloigneLesMoitiesDeZero() throws Exception
	{
		// Each study is constructed on the event thread only to reach its Arrondi method, and each
		// is closed with Fermer at the end.
		Harmonique harmonique = Fenetres.lire(() -> new Harmonique(cadre));
		Animal animal = Fenetres.lire(() -> new Animal(cadre));
		Elastique elastique = Fenetres.lire(() -> new Elastique(cadre));
		DoubleUnaryOperator[] arrondis = {harmonique::Arrondi, animal::Arrondi, elastique::Arrondi};
		// Halves round away from zero: 2.5 gives 3 and -2.5 gives -3, where Math.round(-2.5) would
		// give -2; -0.5 gives -1, and the delta of 0 demands exact results.
		double[][] cas = {{2.5, 3}, {2.4, 2}, {-2.5, -3}, {-2.4, -2}, {-0.5, -1}, {0.49, 0}, {245.67, 246}, {-0.2, 0}};
		for (int n = 0; n < arrondis.length; n++)
			for (double[] c : cas)
				assertEquals(n + " : " + c[0], c[1], arrondis[n].applyAsDouble(c[0]), 0);
		for (Window etude : new Window[] {harmonique, animal, elastique})
			Fenetres.cliquer(etude, "Fermer");
	}
}
