package ias;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.junit.After;
import org.junit.Before;

/**
 * Test helper: lays out in the working folder what the code's Windows C:\ names point at (on Linux each
 * is one file or folder name there), starts the program as main() does, and reaches its Swing parts.
 * The tests extend it: each starts with a window of its own.
 */
public class WindowsLayout
{
	protected IAS_UFT_HScreen window;
	protected JFrame frame;
	protected DefaultTableModel grid;
	/**
	 * Files are named by appending to this, so the trailing backslash must stay.
	 */
	static final String KEYWORDS = "C:\\IAS\\IAS_UFT_UTILITY\\Keywords\\";
	static final String TEMPLATE = "C:\\IAS\\IAS_UFT_UTILITY\\Short Hand Keywords Template.xls";
	static final File ASSEMBLY = new File("C:\\Windows\\assembly\\GAC_MSIL\\EDS_Automation\\1.0.0.0__c08bd8c7ad1515b3\\EDS_Automation.dll");

	static void layOut() throws IOException
	{
		File programData = new File("C:\\ProgramData");
		programData.mkdirs();
		// Emptying the folder makes the start test prove that main() wrote the scripts.
		for (File f : programData.listFiles())
		{
			f.delete();
		}
		new File(KEYWORDS).mkdirs();
		for (File f : new File(System.getProperty("basedir"), "IAS_UFT_UTILITY/Keywords").listFiles())
		{
			// REPLACE_EXISTING undoes the lines that tests append to the keyword files.
			Files.copy(f.toPath(), Paths.get(KEYWORDS + f.getName()), StandardCopyOption.REPLACE_EXISTING);
		}
		// createNewFile makes an empty file and does nothing if the file exists.
		ASSEMBLY.createNewFile();
	}

	@Before
	public void start() throws Exception
	{
		layOut();
		launch();
	}

	@After
	public void close() throws Exception
	{
		edt(() -> frame.dispose());
	}

	// Runs main() and takes the window that it made
	void launch() throws Exception
	{
		// Frame.getFrames() still lists disposed frames, so only a frame new since this snapshot
		// is taken.
		List<Frame> before = Arrays.asList(Frame.getFrames());
		IAS_UFT_HScreen.main(new String[0]);
		// The empty task runs after anything main() queued on the event thread, window creation
		// included.
		edt(() -> {});
		for (Frame f : Frame.getFrames())
		{
			if (f instanceof IAS_UFT_HScreen && !before.contains(f))
			{
				window = (IAS_UFT_HScreen) f;
				frame = field(window, "frmIasIntelligent");
				grid = (DefaultTableModel) ((JTable) field(window, "stepTable")).getModel();
				return;
			}
		}
		throw new AssertionError("main() made no window");
	}

	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name)
	{
		try
		{
			// getDeclaredField looks only at the runtime class, not at its superclasses.
			Field f = owner.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return (T) f.get(owner);
		}
		catch (ReflectiveOperationException e)
		{
			throw new AssertionError(e);
		}
	}

	static void edt(Runnable r) throws Exception
	{
		// invokeAndWait throws if called from the event thread itself.
		SwingUtilities.invokeAndWait(r);
	}

	// Runs r on the event thread without waiting; the flag is set once r has returned
	static AtomicBoolean later(Runnable r)
	{
		AtomicBoolean done = new AtomicBoolean();
		SwingUtilities.invokeLater(() -> {
			try
			{
				r.run();
			}
			finally
			{
				// The flag is set even if r throws, so a waiting loop still ends.
				done.set(true);
			}
		});
		return done;
	}

	static void await(AtomicBoolean done) throws InterruptedException
	{
		// Returns after at most 200 × 50 ms = 10 s without failing; the caller's asserts then
		// catch a timeout.
		for (int i = 0; i < 200 && !done.get(); i++)
		{
			Thread.sleep(50);
		}
	}

	// Runs r on the event thread and closes each message dialog that it shows; returns their messages
	static List<String> messages(Runnable r) throws Exception
	{
		AtomicBoolean done = later(r);
		List<String> seen = new ArrayList<>();
		// The loop runs until r returns; each pass closes at most one dialog.
		while (!done.get())
		{
			edt(() -> {
				JOptionPane pane = showing(JOptionPane.class);
				if (pane != null)
				{
					seen.add(String.valueOf(pane.getMessage()));
					// Disposing the dialog ends its modal call, so r can carry on.
					SwingUtilities.getWindowAncestor(pane).dispose();
				}
			});
			Thread.sleep(50);
		}
		return seen;
	}

	static <T> T showing(Class<T> type)
	{
		for (Window w : Window.getWindows())
		{
			// Hidden and disposed windows are skipped.
			Component c = w.isShowing() ? find(w, type::isInstance) : null;
			if (c != null)
			{
				return type.cast(c);
			}
		}
		return null;
	}

	static <T> T waitFor(Class<T> type) throws InterruptedException
	{
		for (int i = 0; i < 200 && showing(type) == null; i++)
		{
			Thread.sleep(50);
		}
		return showing(type);
	}

	static String text(Component c)
	{
		// Other components give null, so find by text matches only buttons and menu items.
		return c instanceof AbstractButton ? ((AbstractButton) c).getText() : c instanceof Button ? ((Button) c).getLabel() : null;
	}

	// The button or menu item with this text under root, menus included
	static Component find(Component root, String text)
	{
		return find(root, c -> text.equals(text(c)));
	}

	static Component find(Component root, Predicate<Component> match)
	{
		if (match.test(root))
		{
			return root;
		}
		// A JMenu keeps its items in its popup, which getComponents does not return.
		Component[] children = root instanceof JMenu ? ((JMenu) root).getMenuComponents() : root instanceof Container ? ((Container) root).getComponents() : new Component[0];
		for (Component child : children)
		{
			Component found = find(child, match);
			if (found != null)
			{
				return found;
			}
		}
		return null;
	}

	// Clicks a Swing button or menu item, or an AWT button as its peer would
	static void click(Component c)
	{
		if (c instanceof AbstractButton)
		{
			((AbstractButton) c).doClick();
			return;
		}
		// An AWT Button has no doClick, so its listeners are called directly; any other component
		// type throws ClassCastException.
		for (ActionListener l : ((Button) c).getActionListeners())
		{
			l.actionPerformed(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, ((Button) c).getActionCommand()));
		}
	}
}
