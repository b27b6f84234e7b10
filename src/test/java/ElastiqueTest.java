/*
 * Tests the horizontal elastic oscillator dialog, opened by constructing Elastique on the event
 * thread because its menu entry stays disabled. Pixel tests paint the canvas and count exact
 * colours at positions given by the automatic scale, and scroll bars are located through the
 * tooltip of the label beside them. Two tests call the integration methods directly, setting the
 * private fields t, p, v and f by reflection inside one lire call, so each run happens in a single
 * event-thread task. EtudeEnCours opens the dialog before each test and closes it with Fermer
 * afterwards.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Window;
import java.awt.image.BufferedImage;

import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * L'oscillateur élastique : son entrée de menu reste désactivée, un appelant ouvre la boîte avec
 * new Elastique(cadre) sur le fil des événements.
 */
public class ElastiqueTest extends EtudeEnCours
{
	/**
	 * Counted at the centre of the canvas: many such pixels appear only when the initial position
	 * and velocity are both zero.
	 */
	private static final Color GRIS_CLAIR = new Color(238, 238, 238);

	@Override
	protected Window ouvrir() throws Exception
	{
		// The dialog is shown from a queued task because setVisible on a modal dialog would block;
		// attendre then polls for its title.
		SwingUtilities.invokeLater(() -> new Elastique(cadre).setVisible(true));
		return Fenetres.attendre("Oscillateur élastique horizontal");
	}

	@Test
	public void graphiqueALEchelleAutomatiqueEtInformationEnTroisPages() throws Exception
	{
		assertEquals("Oscillations", classeur.getTitleAt(0));
		assertEquals("Energies", classeur.getTitleAt(2));
		// Tab 1 holds the graph that the pixel checks read.
		Fenetres.surEdt(() -> classeur.setSelectedIndex(1));
		BufferedImage image = Fenetres.peindre(canevas);
		// x0 = 5 cm est l'écart maximal de l'oscillateur idéal : l'échelle automatique le met à 320 pixels.
		int y0 = canevas.getHeight() / 2;
		// The curve starts at its peak near the left edge, about 320 pixels above the axis, and no
		// red lies more than 323 pixels above it.
		assertTrue(Fenetres.compter(image, Color.red, 44, y0 - 322, 46, y0 - 318) > 0);
		assertEquals(0, Fenetres.compter(image, Color.red, 0, 0, canevas.getWidth(), y0 - 323));

		Fenetres.cliquerPlusTard(Fenetres.bouton(etude, "Information"));
		Window information = Fenetres.attendre("Information");
		JTabbedPane pages = Fenetres.trouver(information, JTabbedPane.class, c -> true);
		// Each text is indexed by its page, and the loop visits page 2 before page 1, so textes[n]
		// always matches the page being checked.
		String[] textes = {"ressort horizontal", "Représentations : x = f (t/T0)", "Ec = x'"};
		Fenetres.attendrePage(Fenetres.page(pages, 0), textes[0]);
		for (int n : new int[] {2, 1})
		{
			Fenetres.surEdt(() -> pages.setSelectedIndex(n));
			Fenetres.attendrePage(Fenetres.page(pages, n), textes[n]);
		}
		// OK only hides the Information box: the next click brings back the very same window, as
		// assertSame checks.
		Fenetres.cliquer(information, "OK");
		assertFalse(information.isShowing());
		// La même boîte revient au clic suivant.
		Fenetres.cliquerPlusTard(Fenetres.bouton(etude, "Information"));
		assertSame(information, Fenetres.attendre("Information"));
		Fenetres.cliquer(information, "OK");
	}

	/** La barre de défilement à côté de l'étiquette de cette bulle d'aide. */
	private JScrollBar barre(String bulle)
	{
		// The label is matched by its tooltip, not its text, and the scroll bar is the first one
		// found in the label's parent, so each labelled bar needs a container of its own.
		JLabel etiquette = Fenetres.trouver(etude, JLabel.class, l -> bulle.equals(l.getToolTipText()));
		return Fenetres.trouver(etiquette.getParent(), JScrollBar.class, b -> true);
	}

	@Test
	public void etudeImpossibleQuandPositionEtVitesseInitialesSontNulles() throws Exception
	{
		Fenetres.surEdt(() -> classeur.setSelectedIndex(1));
		// With the position at 0 and the velocity already 0, as checked next, the study has
		// nothing to draw.
		Fenetres.surEdt(() -> barre("Position initiale (cm)").setValue(0));
		assertEquals(0, barre("Vitesse initiale (cm/s)").getValue());
		int x = canevas.getWidth() / 2, y0 = canevas.getHeight() / 2;
		for (String graphe : new String[] {"x = f (t/T0)", "x'/w = f (x)"})
		{
			Fenetres.cliquer(etude, graphe);
			BufferedImage image = Fenetres.peindre(canevas);
			// Both graphs must show more than 8000 light grey pixels in a 201-by-81 box at the
			// centre and no red more than 45 pixels above the axis.
			assertTrue(graphe, Fenetres.compter(image, GRIS_CLAIR, x - 100, y0 - 40, x + 100, y0 + 40) > 8000);
			assertEquals(graphe, 0, Fenetres.compter(image, Color.red, 0, 0, canevas.getWidth(), y0 - 45));
		}
		// Avec x'0 = 1 m/s seul, le portrait de phase idéal est un cercle de 320 pixels de rayon.
		Fenetres.surEdt(() -> barre("Vitesse initiale (cm/s)").setValue(10));
		// Once the velocity is nonzero the grey fill is gone and the phase portrait crosses its
		// top point (x, y0 - 320) and its right point (x + 320, y0).
		BufferedImage image = Fenetres.peindre(canevas);
		assertEquals(0, Fenetres.compter(image, GRIS_CLAIR, x - 100, y0 - 40, x + 100, y0 + 40));
		assertTrue(Fenetres.compter(image, Color.red, x - 2, y0 - 322, x + 2, y0 - 318) > 0);
		assertTrue(Fenetres.compter(image, Color.red, x + 318, y0 - 2, x + 322, y0 + 2) > 0);
	}

	@Test
	public void oscillateurReelSArreteEtSeRegleALArret() throws Exception
	{
		// The position label is found by its tooltip, since its text changes while the mass moves.
		JLabel position = Fenetres.trouver(etude, JLabel.class, l -> "Position".equals(l.getToolTipText()));
		JScrollBar frottement = barre("Coefficient de frottement");
		Fenetres.cliquer(etude, "Oscillateur réel");
		assertTrue(frottement.isShowing());
		// While the real oscillator runs, the friction bar is shown but disabled.
		assertFalse(frottement.isEnabled());
		String avant = Fenetres.lire(position::getText);
		Thread.sleep(300);
		// The label text changes within 300 ms, so the animation is running; it is read on the
		// event thread through lire.
		assertNotEquals(avant, Fenetres.lire(position::getText));
		Fenetres.cliquer(etude, "Arrêter");
		assertTrue(frottement.isEnabled());
		Fenetres.peindre(canevas);
		// After Arrêter the position reads x = 10.0 cm, and it still does after 200 ms and another
		// paint, so the motion has stopped.
		assertEquals("x = 10.0 cm", position.getText().trim());
		Thread.sleep(200);
		Fenetres.peindre(canevas);
		assertEquals("x = 10.0 cm", position.getText().trim());
		Fenetres.cliquer(etude, "Tracer");
		// Tracer starts a new run and disables the friction bar again.
		assertFalse(frottement.isEnabled());
	}

	@Test
	public void energiesDeLOscillateurReelDecroissentJusquALArret() throws Exception
	{
		Fenetres.cliquer(etude, "Oscillateur réel");
		Fenetres.surEdt(() -> classeur.setSelectedIndex(2));
		BufferedImage image = Fenetres.peindre(canevas);
		// The energy axis lies 115 pixels above the bottom edge of the canvas.
		int y0 = canevas.getHeight() - 115;
		// Em part de 100 % (w².x0², 529 pixels) et tombe presque à 0 quand la masse s'arrête.
		assertTrue(Fenetres.compter(image, Color.red, 40, y0 - 531, 43, y0 - 527) > 0);
		// At the right end of the time range the mechanical energy curve lies within a few pixels
		// of zero, with no red more than 10 pixels above the axis.
		assertTrue(Fenetres.compter(image, Color.red, 810, y0 - 4, 825, y0 + 1) > 0);
		assertEquals(0, Fenetres.compter(image, Color.red, 810, 0, 825, y0 - 10));
	}

	@Test
	public void integrationIdealeEtFrottementSec() throws Exception
	{
		// The cast requires the dialog opened by ouvrir to be an Elastique.
		Elastique e = (Elastique) etude;
		double[] fin = Fenetres.lire(() -> {
			// Idéal : après une période, la masse revient à x0.
			depart(e, 0.05);
			while ((double) Fenetres.champ(e, "t") < 1 - 1e-9) e.Methode_Euler_ideal(null, 0.0003);
			double ideal = (double) Fenetres.champ(e, "p");
			// Frottement sec f = 0.02 : l'amplitude perd 2.f.g/w² par demi-période...
			depart(e, 0.05);
			while ((double) Fenetres.champ(e, "t") < 1 - 1e-9) e.Methode_Euler_reel(null, 0.0003);
			double reel = (double) Fenetres.champ(e, "p");
			// ... et la masse s'arrête dans l'intervalle |x| <= f.g/w².
			while ((double) Fenetres.champ(e, "t") < 8) e.Methode_Euler_reel(null, 0.0003);
			return new double[] {ideal, reel, (double) Fenetres.champ(e, "p"), (double) Fenetres.champ(e, "v")};
		});
		// With w² = 4π², demi = 2 * 0.02 * 9.81 / 39.48 ≈ 0.00994 m is the amplitude lost per
		// half-period, so one period brings 0.05 down to about 0.0301.
		double demi = 2 * 0.02 * 9.81 / (4 * Math.PI * Math.PI);
		assertEquals(0.05, fin[0], 5e-4);
		assertEquals(0.05 - 2 * demi, fin[1], 5e-4);
		// demi / 2 ≈ 0.00497 m equals f.g/w², the half-width of the interval where the mass comes
		// to rest, and the velocity at t = 8 must be within 0.01 of zero.
		assertTrue(Math.abs(fin[2]) <= demi / 2 + 1e-4);
		assertEquals(0, fin[3], 0.01);
	}

	private static void depart(Elastique e, double p) throws Exception
	{
		// The names must match fields declared in Elastique itself; getDeclaredField throws
		// NoSuchFieldException otherwise.
		Fenetres.changer(e, "t", 0.0);
		Fenetres.changer(e, "p", p);
		Fenetres.changer(e, "v", 0.0);
		Fenetres.changer(e, "f", 0.02);
	}
}
