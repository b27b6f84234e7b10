/*
 * Tests the animal population study dialog, opened by clicking the "Population animale" item of
 * the main frame's menu bar and then found by its window title. Each test paints the drawing
 * canvas into an image and reads exact pixel colours: black points of the bifurcation diagram at
 * chosen growth rates, the colour picked from the list, and grey in a fixed area. colonne maps a
 * rate r linearly onto the canvas width, and points scans that one column for its topmost and
 * bottommost black pixel. Mouse tests dispatch synthetic events on the event thread and then read
 * the coordinate labels.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import org.junit.Test;

/**
 * L'étude de la population animale, ouverte depuis le menu Sommaire de la fenêtre principale.
 */
public class AnimalTest extends EtudeEnCours
{
	@Override
	protected Window ouvrir() throws Exception
	{
		// The click is queued with invokeLater rather than run and waited for, because a modal
		// dialog would block the caller until it closed; attendre then polls for the window by its
		// title.
		Fenetres.cliquerPlusTard(Fenetres.bouton(cadre.getJMenuBar(), "Population animale"));
		return Fenetres.attendre("Evolution d'une population animale");
	}

	/** Colonne du canevas où le diagramme place le taux r, de 1.0 au bord gauche à 4.0 au bord droit. */
	private int colonne(double r)
	{
		// For a canvas 900 pixels wide, r = 2 gives round(1 * 900 / 3) = 300 and r = 3.5 gives
		// round(2.5 * 900 / 3) = 750.
		return (int) Math.round((r - 1) * canevas.getWidth() / 3);
	}

	/** Lignes des points noirs de la colonne du taux r. */
	private int[] points(BufferedImage image, double r)
	{
		// haut and bas stay at -1 when the column holds no black pixel, so a missing curve fails
		// the later assertions instead of throwing.
		int x = colonne(r), haut = -1, bas = -1;
		for (int y = 0; y < image.getHeight(); y++)
			if (Fenetres.compter(image, Color.black, x, y, x, y) > 0)
			{
				// Only the first hit from the top sets haut; bas keeps moving down to the last
				// hit.
				if (haut < 0) haut = y;
				bas = y;
			}
		return new int[] {haut, bas};
	}

	@Test
	public void diagrammeDeBifurcationSuitLaSouris() throws Exception
	{
		BufferedImage image = Fenetres.peindre(canevas);
		int h = canevas.getHeight();
		// Pour r = 2, y se fixe sur 1 - 1/r = 0.5, au milieu de la hauteur, et nulle part ailleurs.
		int[] r2 = points(image, 2.0);
		// Both ends lie within 3 pixels of mid-height, so the column holds a single cluster of
		// points.
		assertEquals(h / 2, r2[0], 3);
		assertEquals(h / 2, r2[1], 3);
		// Pour r = 1.5, sur 1 - 1/1.5 = 1/3.
		int[] r15 = points(image, 1.5);
		// Rows grow downward, so a value of 1/3 sits at h * (1 - 1/3) = 2h/3 from the top.
		assertEquals(h * 2 / 3, r15[0], 3);
		assertEquals(h * 2 / 3, r15[1], 3);

		// The labels are found by their resting text before any mouse move changes it; the kept
		// references then show the updated text.
		JLabel abscisse = Fenetres.trouver(etude, JLabel.class, l -> "Abscisse".equals(l.getText().trim()));
		JLabel ordonnee = Fenetres.trouver(etude, JLabel.class, l -> "Ordonnée".equals(l.getText().trim()));
		// At h / 4 from the top the value read is 1 - 1/4 = 0.75, which the second move checks.
		souris(MouseEvent.MOUSE_MOVED, colonne(2.0), h / 2);
		assertEquals("r = 2.0", abscisse.getText().trim());
		assertEquals("y = 0.5", ordonnee.getText().trim());
		souris(MouseEvent.MOUSE_MOVED, colonne(3.5), h / 4);
		assertEquals("r = 3.5", abscisse.getText().trim());
		assertEquals("y = 0.75", ordonnee.getText().trim());
		// Leaving the canvas must restore the resting label texts.
		souris(MouseEvent.MOUSE_EXITED, 0, 0);
		assertEquals("Abscisse", abscisse.getText().trim());
		assertEquals("Ordonnée", ordonnee.getText().trim());
	}

	private void souris(int type, int x, int y) throws Exception
	{
		// The event is dispatched on the event thread and waited for, so the labels are already
		// updated when the assertions run.
		Fenetres.surEdt(() -> canevas.dispatchEvent(new MouseEvent(canevas, type, System.currentTimeMillis(), 0, x, y, 0, false)));
	}

	@Test
	public void auDelaDe3LesPointsSeDedoublentSansLaPhaseTransitoire() throws Exception
	{
		BufferedImage image = Fenetres.peindre(canevas);
		int h = canevas.getHeight();
		// r = 3.2 : cycle d'ordre 2 entre (r+1 ± √((r+1)(r-3)))/2r, soit 0.513 et 0.799, rien entre.
		double r = 3.2, d = Math.sqrt((r + 1) * (r - 3));
		// The value axis points up, so a value y lands on row h * (1 - y); the smaller value 0.513
		// gives the lower row bas.
		int bas = (int) Math.round(h * (1 - (r + 1 - d) / (2 * r)));
		int haut = (int) Math.round(h * (1 - (r + 1 + d) / (2 * r)));
		int[] extremes = points(image, r);
		assertEquals(haut, extremes[0], 4);
		assertEquals(bas, extremes[1], 4);
		int x = colonne(r);
		// Rows 6 pixels inside each end must hold no black, so nothing is drawn between the two
		// cycle values.
		assertEquals(0, Fenetres.compter(image, Color.black, x, haut + 6, x, bas - 6));
		// r = 3.9 : régime chaotique, les points couvrent presque toute la hauteur.
		int[] chaos = points(image, 3.9);
		assertTrue(chaos[1] - chaos[0] > h * 0.7);
	}

	@Test
	public void laListeDeCouleursRecoloreLesPoints() throws Exception
	{
		// The colour list is searched only inside the first tab's panel.
		JComboBox<?> liste = Fenetres.trouver(classeur.getComponentAt(0), JComboBox.class, c -> true);
		JLabel points = Fenetres.trouver(etude, JLabel.class, l -> "Points".equals(l.getText()));
		assertEquals(Color.black, points.getForeground());
		// COULEURS keeps insertion order, so the last name tried is noir, which leaves the points
		// black as they were at the start.
		for (Map.Entry<String, Color> couleur : Fenetres.COULEURS.entrySet())
		{
			Fenetres.surEdt(() -> liste.setSelectedItem(couleur.getKey()));
			assertEquals(couleur.getValue(), points.getForeground());
			BufferedImage image = Fenetres.peindre(canevas);
			int x = colonne(2.0), y = canevas.getHeight() / 2;
			// A 5-by-7 pixel box around the r = 2 point must contain the chosen colour; the colour
			// name is the failure message.
			assertTrue(couleur.getKey(), Fenetres.compter(image, couleur.getValue(), x - 2, y - 3, x + 2, y + 3) > 0);
		}
	}

	@Test
	public void lesOngletsEtLInformationDEvaluationRestentDesactives() throws Exception
	{
		assertTrue(classeur.isEnabledAt(0));
		// Only the first of the first four tabs is enabled.
		for (int n = 1; n <= 3; n++) assertFalse(classeur.isEnabledAt(n));
		assertFalse(Fenetres.bouton(etude, "Information").isEnabled());
		BufferedImage image = Fenetres.peindre(canevas);
		assertTrue(Fenetres.compter(image, Color.gray, 32, 50, 300, 80) > 100);
	}
}
