/*
 * Checks the start of the program, its menu items, the assembly check and the ALM window, each
 * against a window the base class has just launched. Results are read from the files the program
 * writes or reads, from printed output, and from the Swing parts reached by reflection. A modal
 * file chooser is handled by clicking through later() and then working the chooser from the test
 * thread.
 */
package ias;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.PosixFilePermission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

// The start, the menus, the assembly check and the ALM connection
public class WindowTest extends WindowsLayout
{
	/**
	 * Copies the items in order, so the result equals a file's lines only when both hold the same
	 * entries in the same order.
	 */
	private List<Object> items(JComboBox<?> combo)
	{
		List<Object> items = new ArrayList<>();
		for (int i = 0; i < combo.getItemCount(); i++)
		{
			items.add(combo.getItemAt(i));
		}
		return items;
	}

	@Test
	public void startExtractsTheScriptsAndShowsBothKeywordLists() throws Exception
	{
		// layOut empties this folder before each start, so these scripts must have been written by
		// the start itself.
		for (String script : new String[] { "DriverScriptInit.vbs", "SHORTHAND_KEYWORDS.vbs", "BPT_KEYWORDS.vbs", "FUNCTIONS.vbs" })
		{
			assertTrue(script, new File(new File("C:\\ProgramData"), script).isFile());
		}
		assertTrue(frame.isShowing());
		assertEquals("Intelligent Automation Solution - UFT", frame.getTitle());
		assertEquals(Files.readAllLines(Paths.get(KEYWORDS + "ActionKeywords.txt")), items(window.comboBoxBusinessFunction));
		assertEquals(Files.readAllLines(Paths.get(KEYWORDS + "VerificationKeywords.txt")), items(window.comboBoxOutputVerifications));
	}

	@Test
	public void startWithoutTheAssemblyStillOpensTheWindow() throws Exception
	{
		// The window of the base class is replaced: the layout is rebuilt and only then is the
		// assembly removed, so main starts without it.
		close();
		layOut();
		ASSEMBLY.delete();
		launch();
		assertTrue(frame.isShowing());
	}

	@Test
	public void assemblyCheckTellsWhetherTheAssemblyIsThere() throws Exception
	{
		// This is not the ASSEMBLY path; the check reads this one.
		File dll = new File("C:\\Windows\\assembly\\EDS_Automation.dll");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush is on, so each line printed by the constructor reaches the buffer at once.
		System.setOut(new PrintStream(printed, true));
		try
		{
			// One file check per construction: present gives FOUND, absent gives Not FOUND.
			dll.createNewFile();
			new AddRemoveEntry();
			dll.delete();
			new AddRemoveEntry();
		}
		finally
		{
			// Restored in finally so a throwing constructor cannot leave later output captured.
			System.setOut(out);
		}
		// \R matches any line break, so the check holds for \n and \r\n alike.
		assertEquals(Arrays.asList("FOUND", "Not FOUND"), Arrays.asList(printed.toString().trim().split("\\R")));
	}

	@Test
	public void exitClosesTheWindowAsItsCloseBoxDoes() throws Exception
	{
		edt(() -> {
			// With dispose as the close operation, an Exit that acts like the close box leaves the
			// frame undisplayable, which the check reads.
			frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			click(find(frame, "Exit"));
		});
		assertFalse(frame.isDisplayable());
	}

	@Test
	public void aboutNamesTheProgram() throws Exception
	{
		assertEquals(Arrays.asList("Intelligent Automation Solution - UFT"), messages(() -> click(find(frame, "About IAS UFT"))));
	}

	@Test
	public void refreshAddsTheLastActionKeyword() throws Exception
	{
		// Refresh must show the appended line as the combo's last item.
		Files.write(Paths.get(KEYWORDS + "ActionKeywords.txt"), Arrays.asList("Login Function"), StandardOpenOption.APPEND);
		edt(() -> click(find(frame, "Refresh")));
		assertEquals("Login Function", window.comboBoxBusinessFunction.getItemAt(window.comboBoxBusinessFunction.getItemCount() - 1));
	}

	@Test
	public void openManualTestCaseAddsItsStepsToTheGrid() throws Exception
	{
		File file = new File("manual.xls");
		// Seven columns with null headers; the steps must come back into the grid cell for cell.
		DefaultTableModel manual = new DefaultTableModel(new Object[][] { { "Login", "Click Button", "OK", "", "Verify Page", "Home", "" } }, new Object[7]);
		new ExportManualSteps().exportTable(new JTable(manual), file);
		// The chooser is modal and blocks the click's handler, so the click runs through later and
		// the test waits for the chooser here.
		AtomicBoolean done = later(() -> click(find(frame, "Open Manual TestCase")));
		JFileChooser chooser = waitFor(JFileChooser.class);
		edt(() -> {
			chooser.setSelectedFile(file.getAbsoluteFile());
			chooser.approveSelection();
		});
		// await stops after 200 × 50 ms = 10 s without failing; the row count then shows a handler
		// that never returned.
		await(done);
		assertEquals(1, grid.getRowCount());
		assertEquals(manual.getDataVector().get(0), grid.getDataVector().get(0));
	}

	@Test
	public void almConnectionSavesTheDetailsAndCloses() throws Exception
	{
		File saved = new File(KEYWORDS + "ALMConnection_Credentials.txt");
		// Removed first so the read below sees only what Save writes.
		saved.delete();
		JCheckBox enable = (JCheckBox) find(frame, "Enable ALM");
		Component connect = find(frame, "ALM Connection");
		// Clicking twice shows the Connect control follows the box's state both ways.
		edt(() -> enable.doClick());
		assertTrue(connect.isVisible());
		edt(() -> enable.doClick());
		assertFalse(connect.isVisible());

		edt(() -> {
			enable.doClick();
			click(connect);
		});
		// An empty event-thread run lets the events queued by the click finish before the new
		// window is sought.
		edt(() -> {});
		almUserDetails alm = null;
		// getFrames also returns earlier windows, so the one whose inner frame is showing is
		// taken.
		for (Frame f : Frame.getFrames())
		{
			if (f instanceof almUserDetails && ((JFrame) field(f, "frmIasIntelligent")).isShowing())
			{
				alm = (almUserDetails) f;
			}
		}
		assertNotNull("no ALM window", alm);
		JFrame almFrame = field(alm, "frmIasIntelligent");
		String[] fields = { "texturl", "textDomain", "textProject", "textUserName", "textPassword", "textPath" };
		// substring(4) drops the leading "text", so "texturl" becomes "url" and "textPassword"
		// becomes "Password".
		for (String name : fields)
		{
			((JTextField) field(alm, name)).setText(name.substring(4));
		}
		edt(() -> click(find(almFrame, "Save")));
		// Save writes one line: the six values joined by | in the order of the fields.
		assertEquals(Arrays.asList("url|Domain|Project|UserName|Password|Path"), Files.readAllLines(saved.toPath()));
		// it holds the password: only its owner may read it
		Set<PosixFilePermission> rights = Files.getPosixFilePermissions(saved.toPath());
		assertFalse(rights.toString(), rights.contains(PosixFilePermission.GROUP_READ) || rights.contains(PosixFilePermission.OTHERS_READ));
		// Save also disposes the ALM frame.
		assertFalse(almFrame.isDisplayable());
	}
}
