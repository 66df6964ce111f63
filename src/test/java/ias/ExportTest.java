package ias;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Before;
import org.junit.Test;

// Exporting the grid to the template, and the three buttons that hand it on to a driver script
public class ExportTest extends WindowsLayout
{
	@Before
	public void removeEarlierOutput()
	{
		// Removing the template lets a test tell a file written in this run from one left by an
		// earlier test.
		new File(TEMPLATE).delete();
		// handsOn reads the script's name from this log's last line, and the failure test expects
		// it to be absent.
		new File("wscript.log").delete();
	}

	@Test
	public void exportTableWritesTheHeaderThenTheRowsWithBlankCellsEmpty() throws Exception
	{
		// The null Value cell must come out as an empty cell, not as the text "null".
		DefaultTableModel model = new DefaultTableModel(new Object[][] { { "Login", "Enter Text", "user", null } }, new String[] { "Name", "Action", "Field", "Value" });
		File file = new File("export.xls");
		new ExportManualSteps().exportTable(new JTable(model), file);
		Sheet sheet = Workbook.getWorkbook(file).getSheet(0);
		// One header row plus the one step.
		assertEquals(2, sheet.getRows());
		assertEquals("Value", sheet.getCell(3, 0).getContents());
		assertEquals("user", sheet.getCell(2, 1).getContents());
		assertEquals("", sheet.getCell(3, 1).getContents());
	}

	// Clicks the button on a grid of one step: the template holds it, the script ran, the grid is emptied
	private void handsOn(String button, String script) throws Exception
	{
		// The bound below holds only if the click returns once the script has ended.
		long start = System.currentTimeMillis();
		edt(() -> {
			grid.addRow(new Object[] { "Login", "Launch Application", "", "http://localhost:8080/app", null, "", "" });
			click(find(frame, button));
		});
		// the window waits for the script to end, not for a fixed time
		assertTrue(System.currentTimeMillis() - start < 15000);
		// The grid is emptied only once both the export and the script have succeeded.
		assertEquals(0, grid.getRowCount());
		List<String> log = Files.readAllLines(Paths.get("wscript.log"));
		assertEquals(script, log.get(log.size() - 1));
		Sheet sheet = Workbook.getWorkbook(new File(TEMPLATE)).getSheet(0);
		// Row 0 holds the template's own headings, not the grid's column names.
		assertEquals(2, sheet.getRows());
		assertEquals("TestScript/FunctionName", sheet.getCell(0, 0).getContents());
		assertEquals("OutputField Value", sheet.getCell(6, 0).getContents());
		assertEquals("Launch Application", sheet.getCell(1, 1).getContents());
		assertEquals("", sheet.getCell(4, 1).getContents());
	}

	@Test
	public void generateTestRunsTheShortHandScript() throws Exception
	{
		handsOn("GENERATE TEST", "SHORTHAND_KEYWORDS.vbs");
	}

	@Test
	public void almBptRunsTheAlmDriverScript() throws Exception
	{
		handsOn("ALM - BPT", "DriverScriptInit.vbs");
	}

	@Test
	public void businessFunctionRunsTheFunctionsScriptAndAddsTheNewKeyword() throws Exception
	{
		// what FUNCTIONS.vbs does once UFT has made the function
		Files.write(Paths.get(KEYWORDS + "ActionKeywords.txt"), Arrays.asList("Login Function"), StandardOpenOption.APPEND);
		handsOn("BUSINESS FUNCTION", "FUNCTIONS.vbs");
		assertEquals("Login Function", window.comboBoxBusinessFunction.getItemAt(window.comboBoxBusinessFunction.getItemCount() - 1));
	}

	@Test
	public void generateTestKeepsTheStepsWhenTheExportOrTheScriptFails() throws Exception
	{
		// a folder stands where the template is written
		new File(TEMPLATE).mkdir();
		edt(() -> {
			grid.addRow(new Object[] { "Login", "Click Button", "OK", "", "", "", "" });
			click(find(frame, "GENERATE TEST"));
		});
		assertEquals(1, grid.getRowCount());
		assertFalse(new File("wscript.log").exists());
		// the template is written, but wscript fails as the script is not there
		new File(TEMPLATE).delete();
		// With the extracted script gone, the export succeeds and the script run fails.
		new File(new File("C:\\ProgramData"), "SHORTHAND_KEYWORDS.vbs").delete();
		edt(() -> click(find(frame, "GENERATE TEST")));
		assertTrue(new File(TEMPLATE).isFile());
		assertEquals(1, grid.getRowCount());
	}

	@Test
	public void generateTestWithoutStepsSaysSoAndWritesNothing() throws Exception
	{
		assertEquals(Arrays.asList("Please Add Test Steps to the Grid."), messages(() -> click(find(frame, "GENERATE TEST"))));
		// With no steps there is no export, so no template appears.
		assertFalse(new File(TEMPLATE).exists());
	}
}
