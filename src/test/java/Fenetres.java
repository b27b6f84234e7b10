import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JMenu;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * Outils communs aux tests : lancement du programme, recherche des composants dans l'arbre des
 * fenêtres, fermeture des boîtes modales depuis un autre fil, dessin d'un composant dans une image.
 */
public class Fenetres
{
	static final long DELAI = 20000;

	/** Les neuf noms des listes de couleurs et les couleurs qu'ils donnent. */
	static final Map<String, Color> COULEURS = new LinkedHashMap<>();
	static
	{
		COULEURS.put("rouge", Color.red);
		COULEURS.put("orange", new Color(255, 132, 0));
		COULEURS.put("jaune", Color.yellow);
		COULEURS.put("vert", new Color(0, 160, 0));
		COULEURS.put("cyan", Color.cyan);
		COULEURS.put("bleu", Color.blue);
		COULEURS.put("violet", new Color(128, 0, 128));
		COULEURS.put("gris", Color.gray);
		COULEURS.put("noir", Color.black);
	}

	/** Nombre de boîtes « A propos » fermées pendant le lancement. */
	static final AtomicInteger aproposAuDemarrage = new AtomicInteger();

	/**
	 * Lance le programme par son main, comme l'utilisateur ; la boîte « A propos » que le
	 * constructeur ouvre est fermée par son bouton OK depuis un autre fil.
	 */
	static Systemes_oscillants41 demarrer() throws Exception
	{
		Thread lancement = new Thread(() -> Systemes_oscillants41.main(new String[0]));
		lancement.start();
		Window apropos = attendre("A propos");
		aproposAuDemarrage.incrementAndGet();
		cliquer(apropos, "OK");
		lancement.join(DELAI);
		if (lancement.isAlive()) throw new AssertionError("le lancement reste bloqué sur « A propos »");
		for (Frame f : Frame.getFrames())
			if (f instanceof Systemes_oscillants41 && f.isShowing()) return (Systemes_oscillants41) f;
		throw new AssertionError("fenêtre principale absente");
	}

	/** Attend qu'une fenêtre de ce titre soit affichée. */
	static Window attendre(String titre) throws InterruptedException
	{
		long fin = System.currentTimeMillis() + DELAI;
		while (System.currentTimeMillis() < fin)
		{
			for (Window w : Window.getWindows())
				if (w.isShowing() && titre.equals(titre(w))) return w;
			Thread.sleep(50);
		}
		throw new AssertionError("fenêtre « " + titre + " » non affichée");
	}

	static String titre(Window w)
	{
		if (w instanceof Dialog) return ((Dialog) w).getTitle();
		if (w instanceof Frame) return ((Frame) w).getTitle();
		return null;
	}

	/** Premier composant de ce type qui vérifie le prédicat, menus compris. */
	static <T> T trouver(Component racine, Class<T> type, Predicate<T> test)
	{
		if (type.isInstance(racine) && test.test(type.cast(racine))) return type.cast(racine);
		Component[] enfants = racine instanceof JMenu ? ((JMenu) racine).getMenuComponents()
				: racine instanceof Container ? ((Container) racine).getComponents() : new Component[0];
		for (Component c : enfants)
		{
			T t = trouver(c, type, test);
			if (t != null) return t;
		}
		return null;
	}

	/** Bouton ou item de ce texte (espaces de tête ignorés) ou de cette bulle d'aide. */
	static AbstractButton bouton(Component racine, String texte)
	{
		AbstractButton b = trouver(racine, AbstractButton.class,
				x -> texte.equals(x.getText() == null ? null : x.getText().trim()) || texte.equals(x.getToolTipText()));
		if (b == null) throw new AssertionError("bouton « " + texte + " » introuvable");
		return b;
	}

	/** Clique sur le bouton sans attendre : il peut ouvrir une boîte modale. */
	static void cliquerPlusTard(AbstractButton b)
	{
		SwingUtilities.invokeLater(b::doClick);
	}

	/** Clique sur le bouton de ce texte de la fenêtre et attend la fin de son action. */
	static void cliquer(Component racine, String texte) throws Exception
	{
		AbstractButton b = bouton(racine, texte);
		surEdt(b::doClick);
	}

	static void surEdt(Runnable r) throws Exception
	{
		if (SwingUtilities.isEventDispatchThread()) r.run();
		else SwingUtilities.invokeAndWait(r);
	}

	static <T> T lire(Callable<T> c) throws Exception
	{
		AtomicReference<T> resultat = new AtomicReference<>();
		AtomicReference<Exception> erreur = new AtomicReference<>();
		surEdt(() -> {
			try { resultat.set(c.call()); } catch (Exception e) { erreur.set(e); }
		});
		if (erreur.get() != null) throw erreur.get();
		return resultat.get();
	}

	/** Le canevas de dessin d'une fenêtre d'étude (classe interne Canevas). */
	static JComponent canevas(Component fenetre)
	{
		return trouver(fenetre, JComponent.class, c -> c.getClass().getSimpleName().equals("Canevas"));
	}

	/** Dessine le composant, à sa taille affichée, dans une image. */
	static BufferedImage peindre(JComponent c) throws Exception
	{
		return lire(() -> {
			BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
			Graphics2D g = image.createGraphics();
			c.paint(g);
			g.dispose();
			return image;
		});
	}

	/** Nombre de pixels de cette couleur dans le rectangle donné (bornes comprises, rognées). */
	static int compter(BufferedImage image, Color couleur, int x1, int y1, int x2, int y2)
	{
		int n = 0;
		for (int x = Math.max(0, x1); x <= Math.min(image.getWidth() - 1, x2); x++)
			for (int y = Math.max(0, y1); y <= Math.min(image.getHeight() - 1, y2); y++)
				if (image.getRGB(x, y) == couleur.getRGB()) n++;
		return n;
	}

	/** Le panneau de page de l'onglet n d'un classeur. */
	static JEditorPane page(JTabbedPane classeur, int n)
	{
		return trouver(classeur.getComponentAt(n), JEditorPane.class, p -> true);
	}

	/** Attend que la page chargée dans le panneau contienne ce texte. */
	static void attendrePage(JEditorPane panneau, String texte) throws Exception
	{
		long fin = System.currentTimeMillis() + DELAI;
		String lu = "";
		while (System.currentTimeMillis() < fin)
		{
			lu = lire(() -> panneau.getDocument().getText(0, panneau.getDocument().getLength()));
			if (lu.contains(texte)) return;
			Thread.sleep(50);
		}
		throw new AssertionError("page sans « " + texte + " » : " + lu);
	}

	/** Valeur d'un champ privé d'un objet du programme. */
	static Object champ(Object objet, String nom) throws Exception
	{
		return acces(objet, nom).get(objet);
	}

	static void changer(Object objet, String nom, Object valeur) throws Exception
	{
		acces(objet, nom).set(objet, valeur);
	}

	private static Field acces(Object objet, String nom) throws Exception
	{
		Field f = objet.getClass().getDeclaredField(nom);
		f.setAccessible(true);
		return f;
	}
}
