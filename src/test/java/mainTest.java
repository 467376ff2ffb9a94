/*
 * JUnit tests that drive the Swing app through its real windows. start launches main and finds the
 * showing "Javapedia!" frame, click queues a button press on the event thread, await polls until a
 * JOptionPane dialog is showing, and close presses one of the pane's buttons and waits for it to
 * hide. The @After hook disposes every window, so each test starts with none open.
 */
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Test;

public class mainTest {
	/**
	 * Read from the look and feel so button lookup matches the label actually shown.
	 */
	static final String OK = UIManager.getString("OptionPane.okButtonText");

	@After
	public void closeAll() throws Exception {
		SwingUtilities.invokeAndWait(() -> { for (Window w : Window.getWindows()) w.dispose(); });
	}

	@Test
	public void startShowsLaidOutMenu() throws Exception {
		JFrame f = start();
		assertTrue(f.isValid());
		assertNotNull(find(f, k -> k instanceof JLabel && "Ready for some random facts?".equals(((JLabel) k).getText())));
		assertTrue(button(f, "Go!!!").getWidth() > 0);
		assertTrue(button(f, "Add a fact!").getWidth() > 0);
	}

	@Test
	public void goShowsAFact() throws Exception {
		JFrame f = start();
		JOptionPane p = go(f);
		assertFalse(((String) p.getMessage()).isEmpty());
		assertTrue(f.isShowing());
	}

	@Test
	public void addedFactIsThankedAndDrawn() throws Exception {
		JFrame f = start();
		String fact = "Octopuses have three hearts!";
		click(f, "Add a fact!");
		JOptionPane p = await(mainTest::showing);
		JTextField t = (JTextField) find(p, k -> k instanceof JTextField);
		SwingUtilities.invokeAndWait(() -> t.setText(fact));
		close(p, OK);
		p = await(mainTest::showing);
		assertEquals("The fact that " + fact + " was added! Thank you for your help!", p.getMessage());
		close(p, OK);
		boolean drawn = false;
		// Facts are drawn at random, so Go is pressed up to 300 times until the added fact
		// appears.
		for (int i = 0; i < 300 && !drawn; i++) drawn = fact.equals(go(f).getMessage());
		assertTrue(drawn);
	}

	@Test
	public void cancelledAddIsNotThanked() throws Exception {
		JFrame f = start();
		click(f, "Add a fact!");
		close(await(mainTest::showing), UIManager.getString("OptionPane.cancelButtonText"));
		// An empty invokeAndWait returns only after events queued before it have run, so a
		// thank-you dialog would already be showing here.
		SwingUtilities.invokeAndWait(() -> {});
		assertNull(showing());
	}

	static JFrame start() throws Exception {
		main.main(new String[0]);
		// Flushes the event queue so the frame is built and shown before the search.
		SwingUtilities.invokeAndWait(() -> {});
		for (Frame f : Frame.getFrames())
			if (f.isShowing() && "Javapedia!".equals(f.getTitle())) return (JFrame) f;
		throw new AssertionError("no Javapedia! window");
	}

	/** Clicks Go!!!, checks the dialog is titled Fact, closes it and returns its pane. */
	static JOptionPane go(JFrame f) throws Exception {
		click(f, "Go!!!");
		JOptionPane p = await(mainTest::showing);
		assertEquals("Fact", ((Dialog) SwingUtilities.getWindowAncestor(p)).getTitle());
		close(p, OK);
		return p;
	}

	static void close(JOptionPane p, String button) throws Exception {
		click(p, button);
		// await stops only on a non-null result, so the pane is returned once it is hidden.
		await(() -> p.isShowing() ? null : p);
	}

	static void click(Container c, String text) {
		// invokeLater, because a modal dialog opened by doClick would block invokeAndWait until
		// the dialog closed.
		SwingUtilities.invokeLater(button(c, text)::doClick);
	}

	static AbstractButton button(Container c, String text) {
		return (AbstractButton) find(c, k -> k instanceof AbstractButton && text.equals(((AbstractButton) k).getText()));
	}

	static JOptionPane showing() {
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isShowing()) return (JOptionPane) find(w, k -> k instanceof JOptionPane);
		return null;
	}

	static Component find(Container c, Predicate<Component> p) {
		for (Component k : c.getComponents()) {
			if (p.test(k)) return k;
			// Depth-first: the first match in component order wins.
			Component f = k instanceof Container ? find((Container) k, p) : null;
			if (f != null) return f;
		}
		return null;
	}

	static <T> T await(Callable<T> c) throws Exception {
		// 500 polls 10 ms apart give about five seconds before timing out.
		for (int i = 0; i < 500; i++) {
			T t = c.call();
			if (t != null) return t;
			Thread.sleep(10);
		}
		throw new AssertionError("timed out");
	}
}
