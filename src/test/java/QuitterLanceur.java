/**
 * Lancé dans une JVM à part par ProgrammeTest : démarre le programme, choisit Sommaire > Quitter,
 * et ne sort avec le statut 3 que si le programme ne s'est pas terminé lui-même.
 */
public class QuitterLanceur
{
	public static void main(String[] args) throws Exception
	{
		Systemes_oscillants41 cadre = Fenetres.demarrer();
		Fenetres.cliquerPlusTard(Fenetres.bouton(cadre.getJMenuBar(), "Quitter"));
		Thread.sleep(Fenetres.DELAI);
		System.exit(3);
	}
}
