import static org.junit.Assert.assertFalse;

import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Base des tests d'une boîte d'étude : le programme est lancé une fois, chaque test ouvre une
 * nouvelle boîte et la referme par son bouton Fermer.
 */
public abstract class EtudeEnCours
{
	protected static Systemes_oscillants41 cadre;
	protected Window etude;
	protected JTabbedPane classeur;
	protected JComponent canevas;

	@BeforeClass
	public static void demarrer() throws Exception
	{
		cadre = Fenetres.demarrer();
	}

	/** Ouvre la boîte comme le fait son appelant et la rend une fois affichée. */
	protected abstract Window ouvrir() throws Exception;

	@Before
	public void preparer() throws Exception
	{
		etude = ouvrir();
		classeur = Fenetres.trouver(etude, JTabbedPane.class, c -> true);
		canevas = Fenetres.canevas(etude);
	}

	@After
	public void fermer() throws Exception
	{
		Fenetres.cliquer(etude, "Fermer");
		assertFalse(etude.isDisplayable());
	}
}
