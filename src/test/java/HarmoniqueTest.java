import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JToolBar;

import org.junit.Test;

/**
 * L'étude de l'oscillateur harmonique, ouverte depuis la barre d'icônes de la fenêtre principale.
 */
public class HarmoniqueTest extends EtudeEnCours
{
	@Override
	protected Window ouvrir() throws Exception
	{
		JToolBar icones = Fenetres.trouver(cadre, JToolBar.class, b -> true);
		Fenetres.cliquerPlusTard(Fenetres.bouton(icones, "Oscillateur harmonique"));
		return Fenetres.attendre("Oscillateur harmonique");
	}

	@Test
	public void graphiquesTraceAngleIntegreALEchelleAutomatique() throws Exception
	{
		assertFalse(Fenetres.bouton(etude, "Information").isEnabled());
		Fenetres.surEdt(() -> classeur.setSelectedIndex(1));
		BufferedImage image = Fenetres.peindre(canevas);
		int y0 = canevas.getHeight() / 2;
		// L'échelle automatique met l'angle maximal, a0 = 1.5 rad au départ, à 305 pixels de l'axe ;
		// w = 2π donne une période t/T0 = 1, soit 790/8 = 98 pixels.
		assertEquals(y0 - 305, hautDeLaCourbe(image, 45, 829), 2);
		assertEquals(y0 - 305, hautDeLaCourbe(image, 44, 46), 2);
		assertEquals(y0 + 305, basDeLaCourbe(image, 45 + 49 - 1, 45 + 49 + 1), 3);
		// Une crête par période ; le schéma d'intégration perd un peu d'amplitude au fil des périodes.
		for (int k = 1; k <= 8; k++)
		{
			assertEquals("crête " + k, y0 - 305 + 5, hautDeLaCourbe(image, 45 + 98 * k - 1, 45 + 98 * k + 1), 6);
			assertEquals("creux " + k, y0 + 305 - 5, basDeLaCourbe(image, 45 + 98 * k - 49 - 1, 45 + 98 * k - 49 + 1), 6);
		}
	}

	private static int hautDeLaCourbe(BufferedImage image, int x1, int x2)
	{
		for (int y = 0; y < image.getHeight(); y++)
			if (Fenetres.compter(image, Color.red, x1, y, x2, y) > 0) return y;
		return -1;
	}

	private static int basDeLaCourbe(BufferedImage image, int x1, int x2)
	{
		for (int y = image.getHeight() - 1; y >= 0; y--)
			if (Fenetres.compter(image, Color.red, x1, y, x2, y) > 0) return y;
		return -1;
	}

	@Test
	public void oscillationsTracerPauseArreterEtCouleurDesMasses() throws Exception
	{
		JLabel angle = Fenetres.trouver(etude, JLabel.class, l -> "Angle".equals(l.getToolTipText()));
		assertNotEquals(angleApres(angle, 0), angleApres(angle, 300));
		Fenetres.cliquer(etude, "Pause");
		assertEquals(angleApres(angle, 100), angleApres(angle, 300));
		Fenetres.cliquer(etude, "Tracer");
		assertNotEquals(angleApres(angle, 0), angleApres(angle, 300));
		Fenetres.cliquer(etude, "Arrêter");
		JComboBox<?> couleurs = Fenetres.trouver(classeur.getComponentAt(0), JComboBox.class, c -> true);
		for (Map.Entry<String, Color> couleur : Fenetres.COULEURS.entrySet())
		{
			Fenetres.surEdt(() -> couleurs.setSelectedItem(couleur.getKey()));
			assertEquals(couleur.getValue(), Fenetres.trouver(etude, JLabel.class, l -> "Masses".equals(l.getText())).getForeground());
			BufferedImage image = Fenetres.peindre(canevas);
			// Arrêté, le pendule repart de a0 = 90° : le fil est horizontal, les masses à 160 pixels
			// de l'axe, au centre de hauteur.
			assertEquals("a = 90°", angle.getText().trim());
			int y = canevas.getHeight() / 2;
			assertTrue(couleur.getKey(), Fenetres.compter(image, couleur.getValue(), 205 - 160 - 15, y - 15, 205 - 160 + 15, y + 15) > 600);
			assertTrue(couleur.getKey(), Fenetres.compter(image, couleur.getValue(), 205 + 160 - 15, y - 15, 205 + 160 + 15, y + 15) > 600);
		}
	}

	private static String angleApres(JLabel angle, long attente) throws Exception
	{
		Thread.sleep(attente);
		return Fenetres.lire(angle::getText);
	}

	@Test
	public void energiesSelonLeTempsLAngleEtLaVitesse() throws Exception
	{
		Fenetres.surEdt(() -> classeur.setSelectedIndex(2));
		int x02 = canevas.getWidth() / 2, y0 = canevas.getHeight() - 115;
		// Em = w²·a0² = π⁴ à 5.43 pixels par unité : la ligne des 100 % à y0 - 529.
		int haut = y0 - 529;
		Color vert = new Color(0, 160, 0);
		BufferedImage image = Fenetres.peindre(canevas);
		assertTrue(Fenetres.compter(image, Color.red, 45, haut - 2, 820, haut + 2) > 700);
		Fenetres.cliquer(etude, "Em");
		image = Fenetres.peindre(canevas);
		assertEquals(0, Fenetres.compter(image, Color.red, 45, haut - 2, 820, haut + 2));
		assertTrue(Fenetres.compter(image, vert, 45, haut - 2, 820, y0 + 2) > 500);

		// E = f (a) : au passage par a = 0, Ep est nulle et Ec vaut Em ; en a = ±90°, l'inverse.
		Fenetres.cliquer(etude, "E = f (a)");
		image = Fenetres.peindre(canevas);
		assertTrue(Fenetres.compter(image, Color.blue, x02 - 3, y0 - 3, x02 + 3, y0 + 3) > 0);
		assertTrue(Fenetres.compter(image, vert, x02 - 3, haut - 3, x02 + 3, haut + 3) > 0);
		assertTrue(Fenetres.compter(image, Color.blue, x02 + 385 - 3, haut - 3, x02 + 385 + 3, haut + 3) > 0);
		assertEquals(0, Fenetres.compter(image, vert, x02 - 3, y0 - 3, x02 + 3, y0 + 3));

		// E = f (a') : à vitesse nulle, au centre, Ec est nulle et Ep vaut Em.
		Fenetres.cliquer(etude, "E = f (a')");
		image = Fenetres.peindre(canevas);
		assertTrue(Fenetres.compter(image, vert, x02 - 3, y0 - 3, x02 + 3, y0 + 3) > 0);
		assertTrue(Fenetres.compter(image, Color.blue, x02 - 3, haut - 3, x02 + 3, haut + 3) > 0);
		assertTrue(Fenetres.compter(image, vert, x02 + 385 - 3, haut - 3, x02 + 385 + 3, haut + 3) > 0);

		// La couleur choisie va à l'énergie cochée ; revenir sur Em remet sa propre couleur dans la liste.
		JComboBox<?> couleurs = Fenetres.trouver(classeur.getComponentAt(2), JComboBox.class, c -> true);
		Fenetres.surEdt(radio("Ec")::doClick);
		assertEquals("vert", couleurs.getSelectedItem());
		Fenetres.surEdt(() -> couleurs.setSelectedItem("violet"));
		image = Fenetres.peindre(canevas);
		assertTrue(Fenetres.compter(image, new Color(128, 0, 128), 0, 0, canevas.getWidth(), y0) > 500);
		assertEquals(0, Fenetres.compter(image, vert, 0, 0, canevas.getWidth(), canevas.getHeight()));
		Fenetres.surEdt(radio("Em")::doClick);
		assertEquals("rouge", couleurs.getSelectedItem());
		image = Fenetres.peindre(canevas);
		assertTrue(Fenetres.compter(image, new Color(128, 0, 128), 0, 0, canevas.getWidth(), y0) > 500);
	}

	private JRadioButton radio(String texte)
	{
		return Fenetres.trouver(classeur.getComponentAt(2), JRadioButton.class, r -> texte.equals(r.getText()));
	}

	@Test
	public void integrationIdealeConserveLAmplitudeEtReelleLAmortit() throws Exception
	{
		Harmonique h = (Harmonique) etude;
		// Sur le fil des événements, pour que le dessin animé ne touche pas aux champs partagés.
		double[] fin = Fenetres.lire(() -> {
			// Oscillateur idéal : après une période T0 = 1 s, l'angle revient à a0, la vitesse à 0.
			depart(h, 1.5, 50);
			while ((double) Fenetres.champ(h, "t") < 1 - 1e-9) h.Methode_Euler_ideal(null, 0.0003);
			double theta = (double) Fenetres.champ(h, "theta"), v = (double) Fenetres.champ(h, "v");
			// Oscillateur réel de facteur de qualité Q = 50 : l'amplitude décroît comme exp(-w.t/2Q).
			depart(h, 1.5, 50);
			while ((double) Fenetres.champ(h, "t") < 1 - 1e-9) h.Methode_Euler_reel(null, 0.0003);
			return new double[] {theta, v, (double) Fenetres.champ(h, "theta")};
		});
		assertEquals(1.5, fin[0], 0.01);
		assertEquals(0, fin[1], 0.05);
		assertEquals(1.5 * Math.exp(-Math.PI / 50), fin[2], 0.01);
	}

	private static void depart(Harmonique h, double theta, double q) throws Exception
	{
		Fenetres.changer(h, "t", 0.0);
		Fenetres.changer(h, "theta", theta);
		Fenetres.changer(h, "v", 0.0);
		Fenetres.changer(h, "q", q);
	}
}
