/*
 * Drives the main window through the base class's helpers. Tests choose keywords in the two combo
 * boxes, fill text fields reached by reflection, and press buttons or the grid's right-click menu
 * on the event thread. Then they read the grid model and the fields' text, enablement and tool
 * tips. Create Step runs under messages(), which closes each dialog it opens and returns their
 * texts, so an empty list means the step was accepted without a prompt.
 */
package ias;

import static org.junit.Assert.*;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

// The keyword guidance and the grid's jobs, through the window that main() opens
public class StepTest extends WindowsLayout
{
	/**
	 * keyIn maps its values onto these names by position, so its fifth value always lands in
	 * textFieldOutputValue.
	 */
	private static final String[] FIELDS = { "textFunctionName", "textFieldInputField", "textFieldURLValue", "textFieldOutputName", "textFieldOutputValue" };
	private JTable table;

	@Before
	public void takeTheGrid()
	{
		table = field(window, "stepTable");
	}

	private JTextField text(String name)
	{
		return field(window, name);
	}

	// Chooses the two keywords, then keys in the five fields in FIELDS' order
	private void keyIn(String action, String verification, String... values) throws Exception
	{
		// Both keywords are chosen before any text is set, because choosing a keyword rewrites the
		// fields (to "NA" or ""); texts set first would be lost. values needs at least five
		// entries.
		edt(() -> {
			window.comboBoxBusinessFunction.setSelectedItem(action);
			window.comboBoxOutputVerifications.setSelectedItem(verification);
			for (int i = 0; i < FIELDS.length; i++)
			{
				text(FIELDS[i]).setText(values[i]);
			}
		});
	}

	private List<String> createStep() throws Exception
	{
		// Each element is the message of one dialog shown in reply, in the order they appeared.
		return messages(() -> click(find(frame, "Create Step")));
	}

	private List<?> row(int r)
	{
		// Each row of a DefaultTableModel is a Vector, which equals any List with the same
		// elements in order, so rows can be compared with Arrays.asList.
		return (List<?>) grid.getDataVector().get(r);
	}

	@Test
	public void actionKeywordSetsNaInUnusedFieldsAndDisablesThem() throws Exception
	{
		// Run on the event thread and waited for, so the combo's listener has rewritten the fields
		// before the checks.
		edt(() -> window.comboBoxBusinessFunction.setSelectedItem("Launch Application"));
		assertEquals("NA", text("textFieldInputField").getText());
		assertFalse(text("textFieldInputField").isEnabled());
		assertEquals("Key in the URL.", text("textFieldURLValue").getToolTipText());

		edt(() -> window.comboBoxBusinessFunction.setSelectedItem("Enter Text"));
		assertTrue(text("textFieldInputField").isEnabled());
		assertEquals("", text("textFieldInputField").getText());
		assertEquals("Key in the Edit Field Name.", text("textFieldInputField").getToolTipText());
		assertFalse(window.comboBoxOutputVerifications.isEnabled());
		// With an action keyword chosen, both output fields are filled with "NA" and locked.
		for (String output : new String[] { "textFieldOutputName", "textFieldOutputValue" })
		{
			assertEquals("NA", text(output).getText());
			assertFalse(text(output).isEnabled());
		}
	}

	@Test
	public void verificationKeywordSetsNaInUnusedFieldsAndDisablesThem() throws Exception
	{
		JTextField value = text("textFieldOutputValue");
		edt(() -> window.comboBoxOutputVerifications.setSelectedItem("Verify Page"));
		assertEquals("Key in the Page Name.", text("textFieldOutputName").getToolTipText());
		assertEquals("NA", value.getText());
		assertFalse(value.isEnabled());

		edt(() -> window.comboBoxOutputVerifications.setSelectedItem("Validate Value in a WebTable"));
		assertTrue(value.isEnabled());
		assertEquals("", value.getText());
		assertEquals("Key in the Data/Value to be verified.", value.getToolTipText());
	}

	@Test
	public void createStepAddsTheRowAndEmptiesTheFields() throws Exception
	{
		edt(() -> {
			window.comboBoxBusinessFunction.setSelectedItem("Launch Application");
			text("textFunctionName").setText("Login");
			text("textFieldURLValue").setText("http://localhost:8080/app");
		});
		assertEquals(Collections.emptyList(), createStep());
		assertEquals(1, grid.getRowCount());
		// Only the first four cells are compared; the input field is expected empty here.
		assertEquals(Arrays.asList("Login", "Launch Application", "", "http://localhost:8080/app"), row(0).subList(0, 4));
		for (String name : FIELDS)
		{
			assertEquals("", text(name).getText());
		}
		// Index 0 is the combo's reset state.
		assertEquals(0, window.comboBoxBusinessFunction.getSelectedIndex());
	}

	@Test
	public void createStepRefusesAStepThatMissesAPart() throws Exception
	{
		// Each pair is one incomplete step and the single prompt it must raise, for example Enter
		// Text with a field name but no value asks for the value.
		keyIn("Enter Text", "", "Login", "user", "", "", "");
		assertEquals(Arrays.asList("Key in the Data/Value."), createStep());
		keyIn("Click Link In WebTable", "", "Login", "orders", "Open", "", "");
		// The field name "orders" has no | between table and column, so the step is refused.
		assertEquals(Arrays.asList("Key in the <Table Name>|<Column Name> seperated by | Symbol in the Field Name Edit Field."), createStep());
		keyIn("SAP_Enter Text In a Table", "", "Login", "items", "181|1", "", "");
		assertEquals(Arrays.asList("Key in the <Column Name>."), createStep());
		keyIn("", "Verify Page", "Login", "", "", "", "");
		assertEquals(Arrays.asList("Key in the Page Name."), createStep());
		keyIn("", "Validate Value in a WebTable", "Login", "", "", "orders|Status", "");
		assertEquals(Arrays.asList("Key in the Data/Value."), createStep());
		keyIn("", "", "Login", "", "", "", "");
		assertEquals(Arrays.asList("Please Select Either Actions/Verifications Keywords."), createStep());
		keyIn("Click Button", "", "", "OK", "", "", "");
		assertEquals(Arrays.asList("Please Key in the Test Script/Function"), createStep());
		// None of the seven refused steps may reach the grid.
		assertEquals(0, grid.getRowCount());
	}

	@Test
	public void clearEmptiesTheFields() throws Exception
	{
		// Every field and both keywords are given a value, so Clear has something to undo in each.
		keyIn("Select Combo Box", "Verify Combo Box", "Login", "country", "India", "country", "");
		edt(() -> click(find(frame, "Clear")));
		for (String name : FIELDS)
		{
			assertEquals("", text(name).getText());
		}
		assertEquals(0, window.comboBoxBusinessFunction.getSelectedIndex());
		assertEquals(0, window.comboBoxOutputVerifications.getSelectedIndex());
	}

	@Test
	public void deleteAllRowsEmptiesTheGrid() throws Exception
	{
		edt(() -> {
			// The model pads each short row with nulls up to its column count.
			grid.addRow(new Object[] { "a" });
			grid.addRow(new Object[] { "b" });
			click(find(frame, "Delete All Rows"));
		});
		assertEquals(0, grid.getRowCount());
	}

	@Test
	public void insertRowPutsAnEmptyRowAboveTheSelectedOne() throws Exception
	{
		edt(() -> {
			grid.addRow(new Object[] { "a" });
			grid.addRow(new Object[] { "b" });
			// With row 1 ("b") selected, the new row goes in at 1 and "b" moves to 2; its cells
			// stay null.
			table.setRowSelectionInterval(1, 1);
			click(find(frame, "Insert Row"));
		});
		assertEquals(3, grid.getRowCount());
		assertNull(grid.getValueAt(1, 0));
		assertEquals("b", grid.getValueAt(2, 0));
	}

	// Presses the right button on the grid, picks an item of the menu that opens, and closes the menu
	private void gridMenu(String item) throws Exception
	{
		// A synthetic right-button press at (5, 5) with the popup-trigger flag set, so a listener
		// that checks isPopupTrigger on press opens the menu.
		edt(() -> table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), InputEvent.BUTTON3_DOWN_MASK, 5, 5, 1, true, MouseEvent.BUTTON3)));
		// Looked for off the event thread, after the press has been handled.
		JPopupMenu menu = showing(JPopupMenu.class);
		assertNotNull("no menu on the grid", menu);
		edt(() -> {
			((JMenuItem) find(menu, item)).doClick();
			// The menu is hidden so a later showing() call in the same test does not find this
			// one.
			menu.setVisible(false);
		});
	}

	@Test
	public void gridMenuInsertsAndDeletesSelectedRows() throws Exception
	{
		edt(() -> {
			for (String s : new String[] { "a", "b", "c" })
			{
				grid.addRow(new Object[] { s });
			}
			table.setRowSelectionInterval(1, 1);
		});
		// Rows go from a, b, c to a, null, b, c.
		gridMenu("Insert Row");
		assertEquals(4, grid.getRowCount());
		assertNull(grid.getValueAt(1, 0));

		edt(() -> {
			// Selects rows 0 ("a") and 2 ("b"), which are not adjacent; deleting both leaves null
			// then "c".
			table.setRowSelectionInterval(0, 0);
			table.addRowSelectionInterval(2, 2);
		});
		gridMenu("Delete Selected Rows");
		assertEquals(2, grid.getRowCount());
		assertNull(grid.getValueAt(0, 0));
		assertEquals("c", grid.getValueAt(1, 0));
	}
}
