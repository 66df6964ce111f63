/*
 * Builds a Swing window in which a user assembles test steps in a seven-column grid and hands them
 * to external Windows scripts. At start-up, main copies four bundled .vbs scripts into
 * C:\ProgramData, then either launches a bundled installer or shows the window. Two keyword combo
 * boxes are filled from text files, one item per line. Their selection listeners decide which
 * input fields are enabled, and a shared item listener records the chosen keywords in
 * actionKeyword and verificationKeyword, which Create Step checks before it appends a row. The
 * three export buttons hand the grid to ExportManualSteps with a fixed .xls path, run one script
 * with wscript, and empty the grid only when that script exits with code 0; a File menu item
 * appends rows read from a spreadsheet.
 */
package ias;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import jxl.Sheet;
import jxl.Workbook;

/**
 * The class is itself a JFrame and serves as the ActionListener for the menu items and the
 * connection button, but the window it shows is the separate frame held in frmIasIntelligent, not
 * this instance.
 */
public class IAS_UFT_HScreen extends JFrame implements ActionListener
{

	/**
	 * The frame that main makes visible. Every component built in initialize goes onto its content
	 * pane, and the exit command closes it.
	 */
	private JFrame frmIasIntelligent;
	private JTextField textField;
	private JTextField textFieldInputField;
	private JTextField textFunctionName;
	private JTextField textFieldOutputValue;
	/**
	 * Items are the lines of VerificationKeywords.txt. Index 0 is the item that Create Step and
	 * Clear return to.
	 */
	public  JComboBox comboBoxOutputVerifications;
	/**
	 * Items are the lines of ActionKeywords.txt, in file order. Refresh and the business function
	 * button may append the file's last line later.
	 */
	public  JComboBox comboBoxBusinessFunction;
	public  JComboBox comboBoxBusinessFunction1;
	private JTextField textFieldOutputName;
	/**
	 * Set only by the shared item listener registered at the end of initialize, so it holds the
	 * text of the last action item selected. The per-keyword checks in Create Step and the row it
	 * adds read this field rather than the combo box.
	 */
	public  String actionKeyword;
	/**
	 * Set by the same shared item listener as actionKeyword; it is written to the grid's fifth
	 * column and drives the verification checks.
	 */
	public  String verificationKeyword;
	public String password;
	public String username;
	public String domain;
    public String project;
    public String path;
	public String url;
	public String s;
	/**
	 * The grid of steps. Its DefaultTableModel is the one store that Create Step, the row menus,
	 * the Open command and the three export buttons all read or change.
	 */
	private JTable stepTable;
	/**
	 * The second input field. It takes the URL when an application is launched and the data value
	 * for most other actions, and fills the grid's fourth column.
	 */
	private JTextField textFieldURLValue;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args)
	{
		// Runs all start-up work on the event thread, so copying scripts, the installer check and
		// showing the window finish before the user can click anything.
		EventQueue.invokeLater(new Runnable() 
		{
			@Override
			public void run() 
			{
				try 
				{
					final IAS_UFT_HScreen window = new IAS_UFT_HScreen();
					// Each script is copied out of the classpath with replace set to true, so
					// every start overwrites the copies in C:\ProgramData. An IOException here,
					// such as a missing resource, goes to the outer catch, and the window is then
					// never shown.
					window.saveResource(new File("C:\\ProgramData"),"/DriverScriptInit.vbs",true);
					window.saveResource(new File("C:\\ProgramData"),"/SHORTHAND_KEYWORDS.vbs",true);	
					window.saveResource(new File("C:\\ProgramData"),"/BPT_KEYWORDS.vbs",true);	
					window.saveResource(new File("C:\\ProgramData"),"/FUNCTIONS.vbs",true);
					File f = null;
					// Whether this assembly file exists in the global assembly cache decides
					// whether the installer runs.
					f = new File("C:\\Windows\\assembly\\GAC_MSIL\\EDS_Automation\\1.0.0.0__c08bd8c7ad1515b3\\EDS_Automation.dll");
					File setup = new File("C:\\IAS\\IAS_UFT_UTILITY\\Keywords\\setup.exe");					      
						try 
						{
						        // An installer extracted by an earlier start is removed first; a
						        // failure to delete is only printed and start-up continues.
						        if (setup.exists())
						        {               
						        	setup.delete();
						        }
						} catch (Exception e) 
						{
						        e.printStackTrace();
						}
					      
							try
							{
								// Install the automation assembly when it is not present yet
								if (!f.exists() || f.isDirectory()) 
								{ 
									// The installer is extracted only when the assembly path is
									// absent or is a directory.
									window.saveResource(new File("C:\\IAS\\IAS_UFT_UTILITY\\Keywords"), "/setup.exe",true);
									try 
									{
										// After the installer starts, run returns at once, so the
										// window is not shown in this run. If exec throws, the
										// stack trace is printed and control falls through to
										// showing the window.
										Runtime.getRuntime().exec("C:\\IAS\\IAS_UFT_UTILITY\\Keywords\\setup.exe");
										return;
									} catch (IOException e1)
									{
										e1.printStackTrace();
									} 
								}
							} 
							
							catch(Exception f1) 
							{
								// A failure to extract the installer, for example a missing
								// setup.exe resource, only prints this message; start-up then goes
								// on and shows the window.
								System.err.println("Error, file  didn't exist.");						    
							}
							
							f = null;	
						
							// Reached when the assembly is present, or when the installer could
							// not be extracted or started.
							window.frmIasIntelligent.setVisible(true);								
					
				} catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public IAS_UFT_HScreen() 
	{
		// initialize declares FileNotFoundException; if it is thrown, the constructor prints it
		// and returns normally instead of passing it to main.
		try 
		{
			initialize();
		} catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Initialize the contents of the frame.
	 * @throws FileNotFoundException 
	 */
	private void initialize() throws FileNotFoundException
	{
		// Components are placed with absolute bounds because the content pane layout is set to
		// null below. Moving a control means editing its setBounds numbers, and controls do not
		// reflow when the window is resized.
		frmIasIntelligent = new JFrame();
		frmIasIntelligent.setFont(new Font("Arial", Font.PLAIN, 20));
		frmIasIntelligent.setTitle("Intelligent Automation Solution - UFT");
		frmIasIntelligent.setIconImage(Toolkit.getDefaultToolkit().getImage("C:\\IAS\\IAS_UFT_UTILITY\\Keywords\\UFT_l.png"));
		frmIasIntelligent.getContentPane().setFont(new Font("Arial", Font.BOLD, 20));
		frmIasIntelligent.getContentPane().setForeground(Color.WHITE);
		frmIasIntelligent.getContentPane().setBackground(SystemColor.control);
		// Opens the window at the top-left corner of the screen at 1280 by 720 pixels.
		frmIasIntelligent.setBounds(0, 0, 1280, 720);
		// Closing the window ends the JVM, and so does the Exit menu command, since it sends the
		// same closing event.
		frmIasIntelligent.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frmIasIntelligent.setResizable(true);
		frmIasIntelligent.getContentPane().setLayout(null);
		
		
		JDesktopPane desktopPane = new JDesktopPane();
		desktopPane.setBounds(248, 208, 1, 1);
		frmIasIntelligent.getContentPane().add(desktopPane);
		desktopPane.setLayout(new GridLayout(1, 0, 0, 0));
		
		JLabel lblFunctionName = new JLabel("TestScript/Function Name");
		lblFunctionName.setBackground(SystemColor.activeCaptionBorder);
		lblFunctionName.setForeground(Color.BLACK);
		lblFunctionName.setFont(new Font("Arial", Font.BOLD, 16));
		lblFunctionName.setBounds(109, 120, 201, 52);
		frmIasIntelligent.getContentPane().add(lblFunctionName);
		
		JLabel lblInputAction = new JLabel("Input Action/Business Function");
		lblInputAction.setFont(new Font("Arial", Font.BOLD, 16));
		lblInputAction.setBounds(109, 160, 247, 52);
		frmIasIntelligent.getContentPane().add(lblInputAction);
		
		JLabel lblFieldName = new JLabel("Field Name");
		lblFieldName.setFont(new Font("Arial", Font.BOLD, 16));
		lblFieldName.setForeground(Color.BLACK);
		lblFieldName.setBounds(109, 200, 185, 52);
		frmIasIntelligent.getContentPane().add(lblFieldName);
		
		JLabel lblFieldValue = new JLabel("Field Value");
		lblFieldValue.setFont(new Font("Arial", Font.BOLD, 16));
		lblFieldValue.setForeground(Color.BLACK);
		lblFieldValue.setBounds(109, 240, 185, 52);
		frmIasIntelligent.getContentPane().add(lblFieldValue);
		
		JLabel lblOutputVerification = new JLabel("Output Verifications");
		lblOutputVerification.setForeground(Color.BLACK);
		lblOutputVerification.setFont(new Font("Arial", Font.BOLD, 16));
		lblOutputVerification.setBackground(new Color(240, 240, 240));
		lblOutputVerification.setBounds(705, 160, 185, 52);
		frmIasIntelligent.getContentPane().add(lblOutputVerification);
		
		textFieldInputField = new JTextField();
		textFieldInputField.setFont(new Font("Arial Black", Font.PLAIN, 12));
		textFieldInputField.setBounds(356, 212, 254, 26);
		frmIasIntelligent.getContentPane().add(textFieldInputField);
		textFieldInputField.setColumns(10);
		
		textFunctionName = new JTextField();
		textFunctionName.setFont(new Font("Arial Black", Font.PLAIN, 12));
		textFunctionName.setBackground(Color.WHITE);
		textFunctionName.setBounds(356, 132, 254, 26);
		frmIasIntelligent.getContentPane().add(textFunctionName);
		textFunctionName.setColumns(10);
		
		
		JLabel lblOutputFieldName = new JLabel("Output Field Name");
		lblOutputFieldName.setFont(new Font("Arial", Font.BOLD, 16));
		lblOutputFieldName.setForeground(Color.BLACK);
		lblOutputFieldName.setBounds(705, 200, 185, 52);
		frmIasIntelligent.getContentPane().add(lblOutputFieldName);
		
		
		JLabel lblOutputFieldValue = new JLabel("Output Field Value");
		lblOutputFieldValue.setFont(new Font("Arial", Font.BOLD, 16));
		lblOutputFieldValue.setForeground(Color.BLACK);
		lblOutputFieldValue.setBounds(705, 240, 185, 52);
		frmIasIntelligent.getContentPane().add(lblOutputFieldValue);
		
		
		textFieldOutputValue = new JTextField();
		textFieldOutputValue.setFont(new Font("Arial Black", Font.PLAIN, 12));
		textFieldOutputValue.setBounds(894, 252, 254, 26);
		frmIasIntelligent.getContentPane().add(textFieldOutputValue);
		textFieldOutputValue.setColumns(10);
		
		textFieldOutputName = new JTextField();
		textFieldOutputName.setFont(new Font("Arial Black", Font.PLAIN, 12));
		textFieldOutputName.setBounds(894, 212, 254, 26);
		frmIasIntelligent.getContentPane().add(textFieldOutputName);
		textFieldOutputName.setColumns(10);
		
		
		
		
		// Clear resets the text fields and the two combo boxes but leaves the grid as it is.
		Button buttonClear = new Button("Clear");
		buttonClear.setBackground(new Color(30, 144, 255));
		buttonClear.setFont(new Font("Dialog", Font.BOLD, 12));
		buttonClear.setForeground(Color.WHITE);
		buttonClear.setBounds(109, 298, 130, 30);
		buttonClear.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt) 
			{
				ClearButton(evt);
			}
		});
		frmIasIntelligent.getContentPane().add(buttonClear);
		
		// Removes every grid row at once, without asking for confirmation.
		Button buttonDeleteRows = new Button("Delete All Rows");
		buttonDeleteRows.setBackground(new Color(30, 144, 255));
		buttonDeleteRows.setFont(new Font("Dialog", Font.BOLD, 12));
		buttonDeleteRows.setForeground(Color.WHITE);
		buttonDeleteRows.setBounds(399, 298, 130, 30);		
		buttonDeleteRows.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent evt) 
			{
				DeleteRowsButton(evt);		
			}
		});		
		frmIasIntelligent.getContentPane().add(buttonDeleteRows);
		
		// Runs the validation in buttonCreateStepActionPerformed and, if it passes, appends one
		// row.
		Button buttonCreateStep = new Button("Create Step");
		buttonCreateStep.setBackground(new Color(30, 144, 255));
		buttonCreateStep.setFont(new Font("Dialog", Font.BOLD, 12));
		buttonCreateStep.setForeground(Color.WHITE);
		buttonCreateStep.setBounds(705, 298, 130, 30);		
		buttonCreateStep.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent evt)
			{
				buttonCreateStepActionPerformed(evt);
			}
		});		
		frmIasIntelligent.getContentPane().add(buttonCreateStep);
		
		
		
		
        // Exports the grid and runs SHORTHAND_KEYWORDS.vbs through UFTbutton.
        JButton btnUFT = new JButton("GENERATE TEST");		
		btnUFT.setForeground(Color.WHITE);
		btnUFT.setBackground(new Color(30, 144, 255));
		btnUFT.setFont(new Font("Dialog", Font.BOLD, 12));		
		btnUFT.setBounds(350, 559, 160, 30);
		btnUFT.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e) 
			{
				UFTbutton(e);
			}
		});
		
		frmIasIntelligent.getContentPane().add(btnUFT);
		
		
        // Exports the grid the same way and runs DriverScriptInit.vbs through BPTbutton.
        JButton btnBPT = new JButton("ALM - BPT");		
		btnBPT.setForeground(Color.WHITE);
		btnBPT.setBackground(new Color(30, 144, 255));
		btnBPT.setFont(new Font("Dialog", Font.BOLD, 12));	
		btnBPT.setBounds(560, 559, 160, 30);
		btnBPT.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				BPTbutton(e);
			}
		});
		
		frmIasIntelligent.getContentPane().add(btnBPT);
		
//******************************************** Grid Code ************************************************************//
		
		stepTable = new JTable();
		// The model starts empty with seven columns. The header order must match the order of
		// values that Create Step adds and the column indices that the Open command fills, 0 to 6.
		stepTable.setModel(new DefaultTableModel
			(new Object[][] 
				{
				},
					new String[] 
					{
							"TestScript/FunctionName", "Input Action","Input Field Value","Input Value","Output Verification","Output Field Name","OutputField Value"
					}
				));
		
		stepTable.setBounds(100, 550, 1250, 225);		
		stepTable.setBackground(Color.WHITE);
		stepTable.setFont(new Font("Arial Black", Font.PLAIN, 12));
		stepTable.setRowHeight(19);
		
		JTableHeader header = stepTable.getTableHeader();
		header.setBackground(new Color(30, 144, 255));
		header.setForeground(Color.WHITE); 
		header.setPreferredSize(new Dimension(75, 26));
		header.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 14));
		
		// Centres the text in the first six columns. The seventh column is not given this renderer
		// and keeps the default alignment.
		DefaultTableCellRenderer centerRenderer = new DefaultTableCellRenderer();
		centerRenderer.setHorizontalAlignment( SwingConstants.CENTER );
		
		stepTable.getColumnModel().getColumn(0).setCellRenderer( centerRenderer );
		stepTable.getColumnModel().getColumn(1).setCellRenderer( centerRenderer );
		stepTable.getColumnModel().getColumn(2).setCellRenderer( centerRenderer );
		stepTable.getColumnModel().getColumn(3).setCellRenderer( centerRenderer );
		stepTable.getColumnModel().getColumn(4).setCellRenderer( centerRenderer );
		stepTable.getColumnModel().getColumn(5).setCellRenderer( centerRenderer );
		
		
		
		
		
		
		
		// The grid scrolls inside this pane, which sets its on-screen size and position. The
		// column header shows because the table sits in a scroll pane.
		JScrollPane sp = new JScrollPane(stepTable);
		sp.setSize( 1039, 161);		
		sp.setLocation(109, 356);
		sp.setBackground(SystemColor.window);
		frmIasIntelligent.getContentPane().add(sp);
		
		
//******************************************** Right Click Menu options ************************************************************//
		
		ActionListener deleteRowsListener = new  ActionListener() 
		{
				  public void actionPerformed(ActionEvent event) 
				  {                      
					   // Removes every selected row, whether the selection is contiguous or not.
					   DefaultTableModel dtm = (DefaultTableModel) stepTable.getModel();
					   int[] rows = stepTable.getSelectedRows();
					   // Each removal shifts the following rows up by one
					   for(int i=0;i<rows.length;i++)
					   {
						   // With rows 1, 3 and 4 selected, the loop removes index 1, then 3-1=2,
						   // then 4-2=2, which are the three original rows. This works because
						   // getSelectedRows returns the indices in ascending order.
						   dtm.removeRow(rows[i]-i);
					   }
				  }
		};
		ActionListener insertRowListener = new  ActionListener() 
		{
			  public void actionPerformed(ActionEvent event) 
			  {                      
				   DefaultTableModel dtm = (DefaultTableModel) stepTable.getModel();
				   // getSelectedRow returns -1 when nothing is selected, and then nothing is
				   // inserted.
				   int selRow = stepTable.getSelectedRow();
				   
				   if(selRow > -1)
				   {
					   // The new row goes in above the selection and pushes it down. The empty
					   // array is padded by the model to a row of empty cells.
					   dtm.insertRow(selRow, new Object[][]{});
				      
				   }
			       
			  }
		};
		// Add mouse listener to Table
		stepTable.addMouseListener(new MouseAdapter() 
		{
			  @Override
			  public void mousePressed(MouseEvent e) 
			  {
			    // Pressing passes the event to the release handler because isPopupTrigger is true
			    // on press on some platforms and on release on others, so the menu opens on
			    // either.
			    mouseReleased(e);
			  }
			  @Override
			  public void mouseReleased(MouseEvent e) 
			  {
			    // A new popup and two new items are built on every trigger, and they all share the
			    // two listeners created above.
			    if (e.isPopupTrigger() && e.getComponent() instanceof JTable) 
			    {
			      // Create a Popup Menu of Options
			      JPopupMenu popup = new JPopupMenu();
			      // Create a Menu Item
			      JMenuItem deleteSelectedRows = new JMenuItem("Delete Selected Rows");
			      JMenuItem insertRow = new JMenuItem("Insert Row");
			      // Add an Listener to the Menu Item
			      deleteSelectedRows.addActionListener(deleteRowsListener);
			      insertRow.addActionListener(insertRowListener);
			      popup.add(deleteSelectedRows);
			      popup.add(insertRow);
			      // show context menu
			      popup.show(e.getComponent(), e.getX(), e.getY());
			    }
			  }
			});
		
//***********************************************************************************************************************************************//
		
		textFieldURLValue = new JTextField();
		textFieldURLValue.setFont(new Font("Arial Black", Font.PLAIN, 12));
		// Sits under the field name box; its hint and enabled state are set by the action combo
		// listener.
		textFieldURLValue.setBounds(356, 252, 254, 26);
		frmIasIntelligent.getContentPane().add(textFieldURLValue);
		textFieldURLValue.setColumns(10);
		
		
		
	    // Exports the grid, runs FUNCTIONS.vbs and then reloads the last action keyword, through
	    // btnFunction.
	    JButton btnFunction = new JButton("BUSINESS FUNCTION");
		btnFunction.setForeground(Color.WHITE);
		btnFunction.setBackground(new Color(30, 144, 255));
		btnFunction.setFont(new Font("Dialog", Font.BOLD, 12));
		btnFunction.setBounds(765, 559, 160, 30);
		btnFunction.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e) 
			{
				btnFunction(e);
			}
		});
		
		frmIasIntelligent.getContentPane().add(btnFunction);
		
		
		JLabel lblTitle = new JLabel("Intelligent Automation Solution");
		lblTitle.setForeground(SystemColor.activeCaptionText);
		lblTitle.setFont(new Font("Arial", Font.BOLD, 40));
		lblTitle.setBounds(345, 32, 654, 40);
		frmIasIntelligent.getContentPane().add(lblTitle);
		
		
		JLabel lblDxcLogo = new JLabel("");
		lblDxcLogo.setIcon(new ImageIcon("C:\\IAS\\IAS_UFT_UTILITY\\Keywords\\new_dxc.jpg"));
		lblDxcLogo.setBackground(Color.WHITE);
		lblDxcLogo.setBounds(1002, 559, 198, 66);
		frmIasIntelligent.getContentPane().add(lblDxcLogo);
		
		// Behaves the same as the Insert Row item in the grid's popup menu.
		JButton btnInsertRow = new JButton("Insert Row");
		btnInsertRow.setBounds(1018, 298, 130, 30);
		btnInsertRow.setBackground(new Color(30, 144, 255));
		btnInsertRow.setFont(new Font("Dialog", Font.BOLD, 12));
		btnInsertRow.setForeground(Color.WHITE);
		frmIasIntelligent.getContentPane().add(btnInsertRow);
		btnInsertRow.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt) 
			{
				InsertRowButton(evt);
			}
		});
		
		// The File and Tools menus send action commands to this class's actionPerformed.
		JMenuBar menuBar = new JMenuBar();
		menuBar.setBackground(SystemColor.controlLtHighlight);
		menuBar.setBounds(0, 0, 1898, 31);
		frmIasIntelligent.setJMenuBar(menuBar);
		
		JMenu file = new JMenu("File");
		file.setFont(new Font("Arial", Font.PLAIN, 17));
		menuBar.add(file);
		
		
		JMenu open = new JMenu("Open");
		open.setMinimumSize(new Dimension(200, 30));
		open.setPreferredSize(new Dimension(250, 30));
		open.setBackground(SystemColor.controlLtHighlight);
		open.setFont(new Font("Arial", Font.PLAIN, 16));
		file.add(open);
		
		
		JMenuItem openManualTestCase = new JMenuItem("Open Manual TestCase");
		openManualTestCase.setMinimumSize(new Dimension(250, 30));
		openManualTestCase.setPreferredSize(new Dimension(250, 30));
		openManualTestCase.setBackground(SystemColor.controlLtHighlight);
		openManualTestCase.setFont(new Font("Arial", Font.PLAIN, 16));
		openManualTestCase.addActionListener(this);
		// actionPerformed compares this command, not the item text, so renaming the label does not
		// change dispatch, but changing the command string requires changing the matching test
		// there.
		openManualTestCase.setActionCommand("open");
		open.add(openManualTestCase);
		
		
		JMenuItem exit = new JMenuItem("Exit");
		exit.setMinimumSize(new Dimension(200, 30));
		exit.setPreferredSize(new Dimension(250, 30));
		exit.setBackground(SystemColor.controlLtHighlight);
		exit.setFont(new Font("Arial", Font.PLAIN, 17));
		exit.addActionListener(this);
		exit.setActionCommand("exit");
		file.add(exit);
		
		
		JMenu tools = new JMenu("Tools");
		tools.setFont(new Font("Arial", Font.PLAIN, 17));
		menuBar.add(tools);
		
		
		JMenuItem refresh = new JMenuItem("Refresh");
		refresh.setBackground(SystemColor.controlLtHighlight);
		refresh.setMinimumSize(new Dimension(200, 30));
		refresh.addActionListener(this); 
		// The command ref makes actionPerformed call refresh.
		refresh.setActionCommand("ref");
		refresh.setPreferredSize(new Dimension(250, 30));
		refresh.setFont(new Font("Arial", Font.PLAIN, 16));
		tools.add(refresh);
		
		
		JMenuItem about = new JMenuItem("About IAS UFT");
		about.setMinimumSize(new Dimension(200, 30));
		about.setPreferredSize(new Dimension(250, 30));
		about.setBackground(SystemColor.controlLtHighlight);
		about.setFont(new Font("Arial", Font.PLAIN, 16));
		about.addActionListener(this);
		// The command about shows a plain message dialog with the window title.
		about.setActionCommand("about");
		tools.add(about);
				
		// Declared outside the try so the reader can be closed again after the combo box is built.
		BufferedReader input = null;
	    ArrayList<String> strings = new ArrayList<>();
	    	try 
        {
            // Each line becomes one combo item, in file order, with blank lines kept as empty
            // items. If the file cannot be opened, the combo box starts empty and only a message
            // goes to standard error.
            input = new BufferedReader(new FileReader("C:\\IAS\\IAS_UFT_UTILITY\\Keywords\\ActionKeywords.txt"));
            String line = null;
            while((line = input.readLine())!= null) 
            {
                strings.add(line);}
            	input.close();}
	    	catch(Exception e) {
            System.err.println("Error, file  didn't exist.");}		    
	    String[] lineArray = strings.toArray(new String[0]);
		comboBoxBusinessFunction = new JComboBox(lineArray);
		comboBoxBusinessFunction.setBackground(Color.WHITE);
		comboBoxBusinessFunction.setBounds(356, 173, 254, 26);
		// Each selection first re-enables and empties all four input and output fields and clears
		// their tool tips. The branch for the chosen keyword then disables the fields that keyword
		// does not use and fills them with a red NA. For example, Click Button keeps the field
		// name editable with a hint and turns the value field into a disabled NA, which Create
		// Step later maps back to an empty string.
		comboBoxBusinessFunction.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event) 
			{
				JComboBox comboBox = (JComboBox) event.getSource();
				Object selected = comboBox.getSelectedItem();
				textFieldInputField.setEditable(true);
				textFieldInputField.setText("");
				textFieldInputField.setToolTipText("");
				textFieldInputField.enable();
				textFieldURLValue.setEditable(true);
				textFieldURLValue.enable();
				textFieldURLValue.setText("");
				textFieldURLValue.setToolTipText("");
				// comboBoxOutputVerifications is assigned further down in initialize. This works
				// because no selection event reaches this listener before that assignment.
				comboBoxOutputVerifications.enable();
				comboBoxOutputVerifications.setEditable(true);
				textFieldOutputName.setEditable(true);
				textFieldOutputName.enable();
				textFieldOutputName.setText("");
				textFieldOutputName.setToolTipText("");
				textFieldOutputValue.setEditable(true);
				textFieldOutputValue.enable();
				textFieldOutputValue.setText("");
				textFieldOutputValue.setToolTipText("");
				
				// A keyword that matches no branch, such as one of the mainframe keywords, keeps
				// every field enabled and empty with no hint.
				if(selected.toString().equals("Launch Application"))
				{
					// Launching an application uses only the value field, which takes the URL, so
					// the field name is set to NA.
					textFieldInputField.disable();
					textFieldInputField.setText("NA");
					textFieldInputField.setDisabledTextColor(Color.RED);
					textFieldURLValue.setToolTipText("Key in the URL.");
				}
				else if(selected.toString().equals("Enter Text"))
				{
					textFieldInputField.setToolTipText("Key in the Edit Field Name.");
					textFieldURLValue.setToolTipText("Key in the Data/Value.");
					// Enter Text is an input-only step, so the whole output side, including the
					// verification combo box, is disabled with NA.
					comboBoxOutputVerifications.disable();
					textFieldOutputValue.disable();
					textFieldOutputValue.setText("NA");
					textFieldOutputValue.setDisabledTextColor(Color.RED);
					textFieldOutputName.disable();
					textFieldOutputName.setText("NA");
					textFieldOutputName.setDisabledTextColor(Color.RED);
					
				}
				else if(selected.toString().equals("Click Button"))
				{
					textFieldInputField.setToolTipText("Key in the Button Name.");
					textFieldURLValue.setText("NA");
					textFieldURLValue.setDisabledTextColor(Color.RED);
					textFieldURLValue.disable();
									
				}
				else if(selected.toString().equals("Click Link"))
				{
					textFieldInputField.setToolTipText("Key in the Link Name.");
					textFieldURLValue.setText("NA");
					textFieldURLValue.setDisabledTextColor(Color.RED);
					textFieldURLValue.disable();
				}
				else if(selected.toString().equals("Click Image"))
				{
					textFieldInputField.setToolTipText("Key in the Image Name.");
					textFieldURLValue.setText("NA");
					textFieldURLValue.setDisabledTextColor(Color.RED);
					textFieldURLValue.disable();
				}
				else if(selected.toString().equals("Click Tab"))
				{
					textFieldInputField.setToolTipText("Key in the Tab Name.");
					textFieldURLValue.setText("NA");
					textFieldURLValue.setDisabledTextColor(Color.RED);
					textFieldURLValue.disable();
				}
				
				else if(selected.toString().equals("Click Link In WebTable"))
				{
					// The field name holds two parts joined by |; Create Step checks them by
					// splitting on that symbol.
					textFieldInputField.setToolTipText("Key in the <Table Name>|<Column Name> seperated by | Symbol.");
					textFieldURLValue.setToolTipText("Key in the <Link Name>.");
				}
				
				else if(selected.toString().equals("Select Combo Box"))
				{
					textFieldInputField.setToolTipText("Key in the Combo Box Name.");
					textFieldURLValue.setToolTipText("Key in the Data/Value to be Selected.");
					// This only sets the colour used if the output name field is disabled later;
					// the field itself stays enabled.
					textFieldOutputName.setDisabledTextColor(Color.RED);
					
				}
				else if(selected.toString().equals("Select List Box"))
				{
					textFieldInputField.setToolTipText("Key in the List Box Name.");
					textFieldURLValue.setToolTipText("Key in the Data/Value to be Selected.");
					
				}
				else if(selected.toString().equals("Check Check Box"))
				{
					textFieldInputField.setToolTipText("Key in the Check Box Name.");
					textFieldURLValue.setText("NA");
					textFieldURLValue.setDisabledTextColor(Color.RED);
					textFieldURLValue.disable();
				}
				else if(selected.toString().equals("UnCheck Check Box"))
				{
					textFieldInputField.setToolTipText("Key in the Check Box Name.");
					textFieldURLValue.setText("NA");
					textFieldURLValue.setDisabledTextColor(Color.RED);
					textFieldURLValue.disable();
				}
				else if(selected.toString().equals("Select Radio Button"))
				{
					textFieldInputField.setToolTipText("Key in the Radio Button Name.");
					textFieldURLValue.setToolTipText("Key in the Data/Value to be Selected.");
				}
				else if(selected.toString().equals("Select Radio Group"))
				{
					textFieldInputField.setToolTipText("Key in the Radio Group Name.");
					textFieldURLValue.setToolTipText("Key in the Data/Value to be Selected.");
				}
				else if(selected.toString().equals("Invoke Application"))
				{
					textFieldInputField.setToolTipText("Key in the Application Name.");
					textFieldURLValue.setText("NA");
					textFieldURLValue.setDisabledTextColor(Color.RED);
					textFieldURLValue.disable();
				}
				else if(selected.toString().equals("Close Application"))
				{
					textFieldInputField.setToolTipText("Key in the Application Name.");
					textFieldURLValue.setText("NA");
					textFieldURLValue.setDisabledTextColor(Color.RED);
					textFieldURLValue.disable();
				}
				else if(selected.toString().equals("Select Drop Down"))
				{
					textFieldInputField.setToolTipText("Key in the Drop Down Name.");
					textFieldURLValue.setToolTipText("Key in the Data/Value to be Selected.");
				}
				else if(selected.toString().equals("SAP_Enter Text In a Table"))
				{
					textFieldInputField.setToolTipText("Key in the Table Name.");
					// The hint's example has three |-separated parts, and Create Step checks that
					// count for this keyword.
					textFieldURLValue.setToolTipText("Key in the <Value>,<Row Number>,<Column Name> seperated by | symbol (181|1|Material).");
					comboBoxOutputVerifications.disable();
					textFieldOutputValue.disable();
					textFieldOutputValue.setText("NA");
					textFieldOutputValue.setDisabledTextColor(Color.RED);
					textFieldOutputName.disable();
					textFieldOutputName.setText("NA");
					textFieldOutputName.setDisabledTextColor(Color.RED);
					
				}
				else if(selected.toString().equals("SAP_Select Menu"))
				{
					textFieldInputField.setToolTipText("Key in the <Screen Name>.");
					textFieldURLValue.setToolTipText("Key in the <Menu Name>.");
				}
				else if(selected.toString().equals("SAP_Press Key on Screen"))
				{
					textFieldInputField.setToolTipText("Key in the <Screen Name>.");
					textFieldURLValue.setToolTipText("Key in the <Key Name:Enter or F8>.");
				}
				else if(selected.toString().equals("SAP_Click Button on Toolbar"))
				{
					textFieldInputField.setToolTipText("Key in the <Button Name>.");
					textFieldURLValue.setToolTipText("Key in the <Property Name>.");
				}
				else if(selected.toString().equals("SAP_Select Row In a Table"))
				{
					textFieldInputField.setToolTipText("Key in the <Table Name>.");
					textFieldURLValue.setToolTipText("Key in the <Row Number>.");
				}
				else if(selected.toString().equals("SAP_Select Cell In a Table"))
				{
					textFieldInputField.setToolTipText("Key in the <Table Name>.");
					textFieldURLValue.setToolTipText("Key in the <Row Number>|<Column Name> seperated by | symbol (2|Delivery).");
				}
				else if(selected.toString().equals("SAP_Double Click the Cell In a Table"))
				{
					textFieldInputField.setToolTipText("Key in the <Table Name>.");
					textFieldURLValue.setToolTipText("Key in the <Row Number>|<Column Name> seperated by | symbol (2|Delivery).");
				}
				else if(selected.toString().equals("SAP_Select Tab on Screen"))
				{
					textFieldInputField.setToolTipText("Key in the <Screen Name>.");
					textFieldURLValue.setToolTipText("Key in the <Tab Name>.");
				}
				else if(selected.toString().equals("SAP_Fetch text from Status Bar"))
				{
					textFieldInputField.setToolTipText("Key in the <Status Bar>.");
					textFieldURLValue.setToolTipText("Key in the <Type of Number:Order or Delivery>.");
				}
				else if(selected.toString().equals("SAP_Select Node from Tree"))
				{
					textFieldInputField.setToolTipText("Key in the <Tree Name>.");
					textFieldURLValue.setToolTipText("Key in the <Node Name>.");
				}
				else if(selected.toString().equals("SAP_Activate Node from Tree"))
				{
					textFieldInputField.setToolTipText("Key in the <Tree Name>.");
					textFieldURLValue.setToolTipText("Key in the <Node Name>.");
				}
				}
				  });
		
	
		
		
		frmIasIntelligent.getContentPane().add(comboBoxBusinessFunction);
		// Closes the reader a second time so that it is also closed when reading stopped on an
		// exception before the close inside the try. Closing a BufferedReader that is already
		// closed has no effect.
		try {
			if(input != null)
			{
				input.close();
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		// Verification keywords
	    ArrayList<String> strings1 = new ArrayList<>();
	    	try 
	        {
	    		// Loaded the same way as the action keywords, one combo item for each line of
	    		// VerificationKeywords.txt.
	    		BufferedReader input1 = new BufferedReader(new FileReader("C:\\IAS\\IAS_UFT_UTILITY\\Keywords\\VerificationKeywords.txt"));
	            String line = null;
	            while((line = input1.readLine())!= null)
	            {
	            	strings1.add(line);
	            }
	            input1.close();
	        }
	    	catch(Exception e) 
	    	{
	            System.err.println("Error, file  didn't exist.");
	        }
	    String[] lineArray1 = strings1.toArray(new String[0]);
		comboBoxOutputVerifications = new JComboBox(lineArray1);
		comboBoxOutputVerifications.setBackground(Color.WHITE);
		comboBoxOutputVerifications.setBounds(894, 173, 254, 26);
		frmIasIntelligent.getContentPane().add(comboBoxOutputVerifications);
		// Resets only the two output fields. Each plain Verify keyword checks just a named object,
		// so the output value is disabled with NA. The Validate Value keywords keep both fields
		// and set hints for a name and a value.
		comboBoxOutputVerifications.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event) 
			{
				JComboBox comboBox1 = (JComboBox) event.getSource();
				Object selected1 = comboBox1.getSelectedItem();
									textFieldOutputName.setToolTipText("");
									textFieldOutputName.enable();
									textFieldOutputName.setText("");
									textFieldOutputValue.setToolTipText("");
									textFieldOutputValue.enable();
									textFieldOutputValue.setText("");			
				
						if(selected1.toString().equals("Verify Page"))
						{
							textFieldOutputName.setToolTipText("Key in the Page Name.");
							textFieldOutputValue.setText("NA");
							textFieldOutputValue.disable();
							textFieldOutputValue.setDisabledTextColor(Color.RED);
							
						}
						else if(selected1.toString().equals("Verify Link"))
						{
							textFieldOutputName.setToolTipText("Key in the Link Name.");
							textFieldOutputValue.setText("NA");
							textFieldOutputValue.disable();
							textFieldOutputValue.setDisabledTextColor(Color.RED);
							
						}
						else if(selected1.toString().equals("Verify Text Field"))
						{
							textFieldOutputName.setToolTipText("Key in the Edit Field Name.");
							textFieldOutputValue.setText("NA");
							textFieldOutputValue.disable();
							textFieldOutputValue.setDisabledTextColor(Color.RED);
							
						}
						else if(selected1.toString().equals("Verify Combo Box"))
						{
							textFieldOutputName.setToolTipText("Key in the Combo Box Name.");
							textFieldOutputValue.setText("NA");
							textFieldOutputValue.disable();
							textFieldOutputValue.setDisabledTextColor(Color.RED);
							
						}
						else if(selected1.toString().equals("Verify List Box"))
						{
							textFieldOutputName.setToolTipText("Key in the List Box Name.");
							textFieldOutputValue.setText("NA");
							textFieldOutputValue.disable();
							textFieldOutputValue.setDisabledTextColor(Color.RED);						
						}
						else if(selected1.toString().equals("Verify Check Box"))
						{
							textFieldOutputName.setToolTipText("Key in the Check Box Name.");
							textFieldOutputValue.setText("NA");
							textFieldOutputValue.disable();
							textFieldOutputValue.setDisabledTextColor(Color.RED);	
						}
						else if(selected1.toString().equals("Verify Radio Button"))
						{
							textFieldOutputName.setToolTipText("Key in the Radio Button Name.");
							textFieldOutputValue.setText("NA");
							textFieldOutputValue.disable();
							textFieldOutputValue.setDisabledTextColor(Color.RED);
						}
						else if(selected1.toString().equals("Verify WebTable"))
						{
							textFieldOutputName.setToolTipText("Key in the WebTable Name.");
							textFieldOutputValue.setText("NA");
							textFieldOutputValue.disable();
							textFieldOutputValue.setDisabledTextColor(Color.RED);
						}
						else if(selected1.toString().equals("Verify Message"))
						{
							textFieldOutputName.setToolTipText("Key in the Message Name.");							
							textFieldOutputValue.setText("NA");
							textFieldOutputValue.disable();
							textFieldOutputValue.setDisabledTextColor(Color.RED);
						}
						else if(selected1.toString().equals("Verify Button"))
						{
							textFieldOutputName.setToolTipText("Key in the Button Name.");							
							textFieldOutputValue.setText("NA");
							textFieldOutputValue.disable();
							textFieldOutputValue.setDisabledTextColor(Color.RED);
						}
						else if(selected1.toString().equals("Verify Image"))
						{
							textFieldOutputName.setToolTipText("Key in the Image Name.");
							textFieldOutputValue.setText("NA");
							textFieldOutputValue.disable();
							textFieldOutputValue.setDisabledTextColor(Color.RED);
						}
						else if(selected1.toString().equals("Verify Screen"))
						{
							textFieldOutputName.setToolTipText("Key in the Screen Name.");
							textFieldOutputValue.setText("NA");
							textFieldOutputValue.disable();
							textFieldOutputValue.setDisabledTextColor(Color.RED);
						}
						else if(selected1.toString().equals("Verify Window"))
						{
							textFieldOutputName.setToolTipText("Key in the Window Name.");
							textFieldOutputValue.setText("NA");
							textFieldOutputValue.disable();
							textFieldOutputValue.setDisabledTextColor(Color.RED);
						}
						
						else if(selected1.toString().equals("Validate Value in a Text Field"))
						{
							textFieldOutputName.setToolTipText("Key in the Edit Field Name.");
							textFieldOutputValue.setToolTipText("Key in the Data/Value.");
						}
						else if(selected1.toString().equals("Validate Value in a Radio Button"))
						{
							textFieldOutputName.setToolTipText("Key in the Button Name.");
							textFieldOutputValue.setToolTipText("Key in the Data/Value.");
						}
						else if(selected1.toString().equals("Validate Value in a Radio Group"))
						{
							textFieldOutputName.setToolTipText("Key in the RadioGroup Name.");
							textFieldOutputValue.setToolTipText("Key in the Data/Value.");
						}
						else if(selected1.toString().equals("Validate Value in a Combo Box"))
						{
							textFieldOutputName.setToolTipText("Key in the Combo Box Name.");
							textFieldOutputValue.setToolTipText("Key in the Data/Value.");
						}
						
						else if(selected1.toString().equals("Validate Value in a List Box"))
						{
							textFieldOutputName.setToolTipText("Key in the List Box Name.");
							textFieldOutputValue.setToolTipText("Key in the Data/Value.");
						}
						else if(selected1.toString().equals("Validate Value in a WebTable"))
						{
							textFieldOutputName.setToolTipText("Key in the <Table Name>|<Column Name> seperated by | symbol.");
							textFieldOutputValue.setToolTipText("Key in the Data/Value to be verified.");
						}
						else if(selected1.toString().equals("Verify Enable Field"))
						{
							textFieldOutputName.setToolTipText("Key in the Field Name.");
							textFieldOutputValue.setText("NA");
							textFieldOutputValue.disable();
							textFieldOutputValue.setDisabledTextColor(Color.RED);
						}
						
						else if(selected1.toString().equals("Verify Disable Field"))
						{
							textFieldOutputName.setToolTipText("Key in the Field Name.");
							textFieldOutputValue.setText("NA");
							textFieldOutputValue.setDisabledTextColor(Color.RED);
							textFieldOutputValue.disable();
						}
						else if(selected1.toString().equals("Main Frame_Verify Response"))
						{
							// Unlike the other branches, this one does not set the disabled text
							// colour, so the NA shows in the default disabled colour.
							textFieldOutputName.setToolTipText("Key in the Response.");
							textFieldOutputValue.setText("NA");
							textFieldOutputValue.disable();
							
						}
				
			}
		});
		
		
		// Its only effect is to show or hide the connection button; its state is read nowhere else
		// in this class.
		JCheckBox CheckBoxBPT = new JCheckBox("Enable ALM");
		CheckBoxBPT.setFont(new Font("Arial", Font.BOLD, 16));
		CheckBoxBPT.setBounds(705, 132, 156, 29);
		frmIasIntelligent.getContentPane().add(CheckBoxBPT);
	
		
		JButton btnALM = new JButton("ALM Connection");
		btnALM.setForeground(Color.WHITE);
		btnALM.setBounds(894, 131, 254, 30);
		btnALM.setBackground(new Color(30, 144, 255));
		btnALM.addActionListener(this); 
		btnALM.setActionCommand("AL");
		// Hidden until the check box is selected. Its command AL makes actionPerformed call
		// almUserDetails.connectALM.
		btnALM.setVisible(false);
		frmIasIntelligent.getContentPane().add(btnALM);
		
		JLabel lblUftLogo = new JLabel("");
		lblUftLogo.setIcon(new ImageIcon("C:\\IAS\\IAS_UFT_UTILITY\\Keywords\\UFT_l.png"));
		lblUftLogo.setBounds(134, 0, 107, 100);
		frmIasIntelligent.getContentPane().add(lblUftLogo);
		
		
		
		CheckBoxBPT.addItemListener(new ItemListener() 
		{
			@Override
            public void itemStateChanged(ItemEvent e) 
			{
				  //check whether the checkbox is checked
				  if(e.getStateChange()==ItemEvent.SELECTED)
				  {
					  // SELECTED shows the button; any other state change, that is deselection,
					  // hides it again.
					  btnALM.setVisible(true);					  					 				                
				  }else {
					 btnALM.setVisible(false); 
				  }
				            
            
			}
		});
		// One listener serves both combo boxes and reads both selections each time, so a change in
		// either one refreshes both keyword fields. As an item listener, it fires only when a
		// selection actually changes; choosing the current item again leaves the fields as they
		// were.
		ItemListener itemListener = new ItemListener() 
		{
		      public void itemStateChanged(ItemEvent itemEvent)
		      {
		        // String.valueOf turns a null selection, as in an empty combo box, into the text
		        // null instead of throwing.
		        actionKeyword = String.valueOf(comboBoxBusinessFunction.getSelectedItem());
		        verificationKeyword = String.valueOf(comboBoxOutputVerifications.getSelectedItem());

		      }
		};
		
		comboBoxBusinessFunction.addItemListener(itemListener);
		comboBoxOutputVerifications.addItemListener(itemListener);
		
		// Prints **** to standard output when getPassword returns a value and the word null
		// otherwise, so the password text itself is never printed.
		almUserDetails ud = new almUserDetails();
		System.out.println("Enter Value is"+(ud.getPassword() != null ? "****" : null));
	}
	
	
	/**
	 * Checks the current inputs against the chosen keywords and, if every check passes, appends
	 * one row and resets the form. Actions are checked only when an action item is chosen, and
	 * verifications only when a verification item is chosen. Each failed check shows its own
	 * dialog and sets a flag, so one click can show several dialogs and add nothing.
	 */
	private void buttonCreateStepActionPerformed(ActionEvent evt)
	{//Add TestSteps to grid    	
		// The text of the selected items decides whether each side is checked at all, while the
		// per-keyword branches compare actionKeyword and verificationKeyword from the item
		// listener.
		String strVerifications = comboBoxOutputVerifications.getSelectedItem().toString();
        String strActions = comboBoxBusinessFunction.getSelectedItem().toString();
        DefaultTableModel dt = (DefaultTableModel) stepTable.getModel();
        String Fieldname = textFieldInputField.getText();
        // NA is the placeholder that the combo listeners put into disabled fields. Mapping it to
        // an empty string keeps it out of the grid and makes the checks below treat those fields
        // as blank; a user who types NA gets the same result.
        if(Fieldname.equals("NA"))
        {
        	Fieldname="";
        }
        String FieldValue = textFieldURLValue.getText();
        if(FieldValue.equals("NA"))
        {
        	FieldValue="";
        }
        String OutputName = textFieldOutputName.getText();
        if(OutputName.equals("NA"))
        {
        	OutputName="";
        }
        String OutputValue = textFieldOutputValue.getText();
        if(OutputValue.equals("NA"))
        {
        	OutputValue="";
        }
        boolean actionsFlag = false;
        boolean verificationFlag = false;
        // A blank line in the keyword file gives an empty item, and selecting it counts as no
        // action chosen.
        if(!strActions.equals("")) 
        {
        	if(actionKeyword.equals("Enter Text"))
        	{
        		// & evaluates both sides, which gives the same result as && for these plain
        		// boolean tests. The three branches cover both fields missing, only the name
        		// missing and only the value missing; with both filled, no message appears.
        		if(FieldValue.equals("")&Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Edit Field Name,Value in the Field Name and Field Value Edit Fields.");	
        			actionsFlag = true;
        		}
        		else if(!FieldValue.equals("")&Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Edit Field Name.");	
        			actionsFlag = true;
        		}
        		else if(FieldValue.equals("")&!Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Data/Value.");	
        			actionsFlag = true;
        		}
        		
        	}
        	else if(actionKeyword.equals("Launch Application"))
        	{
        		// Launching needs only the URL in the value field. The field name was set to NA by
        		// the combo listener and is now blank, so it is not checked.
        		if(FieldValue.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the URL.");	
        			actionsFlag = true;
        		}
        		
        	}
        	else if(actionKeyword.equals("Click Button"))
        	{        		
        		// The click, check-box and application keywords need only the field name, because
        		// their value field was disabled with NA.
        		if(Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Button Name.");	
        			actionsFlag = true;
        		}        		
        	}
        	else if(actionKeyword.equals("Click Link"))
        	{        		
        		if(Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Link Name.");	
        			actionsFlag = true;
        		}        		
        	}
        	else if(actionKeyword.equals("Click Image"))
        	{
        		
        		
        		if(Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Image Name.");	
        			actionsFlag = true;
        		}        		
        	}
        	else if(actionKeyword.equals("Click Tab"))
        	{        		
        		
        		if(Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Tab Name.");	
        			actionsFlag = true;
        		}        		
        	}
        	else if(actionKeyword.equals("Click Link In WebTable"))
        	{  
        		// * TableName|ColName
        		if(Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the <Table Name>|<Column Name> seperated by | Symbol in the Field Name Edit Field.");	
        			actionsFlag = true;
        		}
        		else if(Fieldname.contains("|"))
        		{
        			// split drops trailing empty strings. Tbl| gives one part and triggers the
        			// column prompt, Tbl|Col gives two and passes, and |Col also gives two, the
        			// first empty, and passes.
        			String[] parts=Fieldname.split("\\|");
        			if(parts.length==1)
        			{
        				JOptionPane.showMessageDialog(null,"Key in the <Column Name> in the Field Name Edit Field.");	
            			actionsFlag = true;
        			}
        			
        		}
        		else if(!Fieldname.contains("|"))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the <Table Name>|<Column Name> seperated by | Symbol in the Field Name Edit Field.");	
        			actionsFlag = true;
        		}
        		
        		
        		
        		// Checked apart from the name checks, so a missing link name can add a second
        		// dialog after a name error.
        		if(FieldValue.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the <Link Name>.");	
        			actionsFlag = true;
        		}        		
        	}
        	else if(actionKeyword.equals("Select Combo Box"))
        	{
        		if(FieldValue.equals("")&Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Combo Box Name,Value in the Field Name and Field Value Edit Fields.");	
        			actionsFlag = true;
        		}
        		else if(!FieldValue.equals("")&Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Combo Box Name.");	
        			actionsFlag = true;
        		}
        		else if(FieldValue.equals("")&!Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Data/Value.to be Selected.");	
        			actionsFlag = true;
        		}
        	}
        	else if(actionKeyword.equals("Select List Box"))
        	{
        		if(FieldValue.equals("")&Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the List Box Name,Value in the Field Name and Field Value Edit Fields.");	
        			actionsFlag = true;
        		}
        		else if(!FieldValue.equals("")&Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the List Box Name.");	
        			actionsFlag = true;
        		}
        		else if(FieldValue.equals("")&!Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Data/Value.to be Selected.");	
        			actionsFlag = true;
        		}
        	}
        	else if(actionKeyword.equals("Check Check Box"))
        	{        		
        		if(Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Check Box Name.");	
        			actionsFlag = true;
        		}        		
        	}
        	else if(actionKeyword.equals("UnCheck Check Box"))
        	{        		
        		if(Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Check Box Name.");	
        			actionsFlag = true;
        		}        		
        	}
        	else if(actionKeyword.equals("Select Radio Button"))
        	{
        		if(FieldValue.equals("")&Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Radio Button Name,Value in the Field Name and Field Value Edit Fields.");	
        			actionsFlag = true;
        		}
        		else if(!FieldValue.equals("")&Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Radio Button Name.");	
        			actionsFlag = true;
        		}
        		else if(FieldValue.equals("")&!Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Data/Value.");	
        			actionsFlag = true;
        		}
        	}
        	else if(actionKeyword.equals("Select Radio Group"))
        	{
        		if(FieldValue.equals("")&Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Radio Group Name,Value in the Field Name and Field Value Edit Fields.");	
        			actionsFlag = true;
        		}
        		else if(!FieldValue.equals("")&Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Radio Group Name.");	
        			actionsFlag = true;
        		}
        		else if(FieldValue.equals("")&!Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Data/Value.");	
        			actionsFlag = true;
        		}
        		
        	}
        	else if(actionKeyword.equals("Invoke Application"))
        	{        		
        		if(Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Application Name.");	
        			actionsFlag = true;
        		}        		
        	}
        	else if(actionKeyword.equals("Close Application"))
        	{        		
        		if(Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Application Name.");	
        			actionsFlag = true;
        		}        		
        	}
        	else if(actionKeyword.equals("Select Drop Down"))
        	{
        		if(FieldValue.equals("")&Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Drop Down Name,Value in the Field Name and Field Value Edit Fields.");	
        			actionsFlag = true;
        		}
        		else if(!FieldValue.equals("")&Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Drop Down Name.");	
        			actionsFlag = true;
        		}
        		else if(FieldValue.equals("")&!Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Data/Value.");	
        			actionsFlag = true;
        		}
        		
        	}
        	else if(actionKeyword.equals("Main Frame_Invoke Application"))
        	{        		
        		// The mainframe keywords have no branch in the action combo listener, so both
        		// fields stay enabled there, but only the field name is required here.
        		if(Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Application Name.");	
        			actionsFlag = true;
        		}        		
        	}
        	else if(actionKeyword.equals("Main Frame_Enter Command"))
        	{
        		if(Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Command.");	
        			actionsFlag = true;
        		}
        	}
        	else if(actionKeyword.equals("SAP_Enter Text In a Table"))
        	{        		
        		if(Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the <Table Name>.");	
        			actionsFlag = true;
        		} 
        		else if(FieldValue.contains("|"))
        		{
        			String[] parts=FieldValue.split("\\|");
        			if(parts.length==2)
        			{
        				JOptionPane.showMessageDialog(null,"Key in the <Column Name>.");	
            			actionsFlag = true;
        			}
        		}
        		else if(!FieldValue.contains("|"))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the <Value:123456>|<Row Number>|<Column Name> seperated by | Symbol.");	
        			actionsFlag = true;
        		}
        		
        	}
        	else if(actionKeyword.equals("SAP_Select Menu"))
        	{
        		// The two-field keywords below share one pattern of three messages: both missing,
        		// name missing, value missing.
        		if(FieldValue.equals("")&Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the <Screen Name>,<Menu Name> in the Field Name and Field Value Edit Fields.");	
        			actionsFlag = true;
        		}
        		else if(!FieldValue.equals("")&Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Screen Name.");	
        			actionsFlag = true;
        		}
        		else if(FieldValue.equals("")&!Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Menu Name.");	
        			actionsFlag = true;
        		}
        		
        	}
        	else if(actionKeyword.equals("SAP_Press Key on Screen"))
        	{
        		if(FieldValue.equals("")&Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the <Screen Name>,<Key Name> in the Field Name and Field Value Edit Fields.");	
        			actionsFlag = true;
        		}
        		else if(!FieldValue.equals("")&Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Screen Name.");	
        			actionsFlag = true;
        		}
        		else if(FieldValue.equals("")&!Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Key Name.");	
        			actionsFlag = true;
        		}
        		
        	}
        	else if(actionKeyword.equals("SAP_Click Button on Toolbar"))
        	{
        		if(FieldValue.equals("")&Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the <Button Name>,<Property Name> in the Field Name and Field Value Edit Fields.");	
        			actionsFlag = true;
        		}
        		else if(!FieldValue.equals("")&Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Button Name.");	
        			actionsFlag = true;
        		}
        		else if(FieldValue.equals("")&!Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Property Name.");	
        			actionsFlag = true;
        		}
        		
        	}
        	else if(actionKeyword.equals("SAP_Select Row In a Table"))
        	{
        		if(FieldValue.equals("")&Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the <Table Name>,<Row Number> in the Field Name and Field Value Edit Fields.");	
        			actionsFlag = true;
        		}
        		else if(!FieldValue.equals("")&Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Table Name.");	
        			actionsFlag = true;
        		}
        		else if(FieldValue.equals("")&!Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Row Number.");	
        			actionsFlag = true;
        		}
        		
        	}
        	else if(actionKeyword.equals("SAP_Select Tab on Screen"))
        	{
        		if(FieldValue.equals("")&Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the <Screen Name>,<Tab Name> in the Field Name and Field Value Edit Fields.");	
        			actionsFlag = true;
        		}
        		else if(!FieldValue.equals("")&Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Screen Name.");	
        			actionsFlag = true;
        		}
        		else if(FieldValue.equals("")&!Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Tab Name.");	
        			actionsFlag = true;
        		}
        		
        	}
        	else if(actionKeyword.equals("SAP_Select Cell In a Table"))
        	{        		
        		if(Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the <Table Name>.");	
        			actionsFlag = true;
        		}
        		else if(FieldValue.contains("|"))
        		{
        			
        			// For the cell keywords, only a single part is rejected: 2| splits into one
        			// part and asks for the column, while 2|Delivery passes.
        			String[] parts=FieldValue.split("\\|");
        			if(parts.length==1)
        			{
        				JOptionPane.showMessageDialog(null,"Key in the <Column Name>.");	
            			actionsFlag = true;
        			}
        			
        		}
        		else if(!FieldValue.contains("|"))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the <Row Number>|<Column Name> seperated by | Symbol.");	
        			actionsFlag = true;
        		}
        		
        	}
        	else if(actionKeyword.equals("SAP_Double Click the Cell In a Table"))
        	{        		
        		
        		if(Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the <Table Name>.");	
        			actionsFlag = true;
        		} 
        		
        		else if(FieldValue.contains("|"))
        		{
        			
        			String[] parts=FieldValue.split("\\|");
        			if(parts.length==1)
        			{
        				JOptionPane.showMessageDialog(null,"Key in the <Column Name>.");	
            			actionsFlag = true;
        			}
        			
        		}
        		else if(!FieldValue.contains("|"))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the <Row Number>|<Column Name> seperated by | Symbol.");	
        			actionsFlag = true;
        		}
        		
        	}
        	else if(actionKeyword.equals("SAP_Fetch text from Status Bar"))
        	{
        		if(FieldValue.equals("")&Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the <Status Bar>,<Type of Number> in the Field Name and Field Value Edit Fields.");	
        			actionsFlag = true;
        		}
        		else if(!FieldValue.equals("")&Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Status Bar.");	
        			actionsFlag = true;
        		}
        		else if(FieldValue.equals("")&!Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Type of Number.");	
        			actionsFlag = true;
        		}
        		
        	}
        	else if(actionKeyword.equals("SAP_Select Node from Tree"))
        	{
        		if(FieldValue.equals("")&Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the <Tree Name>,<Node Name> in the Field Name and Field Value Edit Fields.");	
        			actionsFlag = true;
        		}
        		else if(!FieldValue.equals("")&Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Tree Name.");	
        			actionsFlag = true;
        		}
        		else if(FieldValue.equals("")&!Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Node Name.");	
        			actionsFlag = true;
        		}
        		
        	}
        	else if(actionKeyword.equals("SAP_Activate Node from Tree"))
        	{
        		if(FieldValue.equals("")&Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the <Tree Name>,<Node Name> in the Field Name and Field Value Edit Fields.");	
        			actionsFlag = true;
        		}
        		else if(!FieldValue.equals("")&Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Tree Name.");	
        			actionsFlag = true;
        		}
        		else if(FieldValue.equals("")&!Fieldname.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Node Name.");	
        			actionsFlag = true;
        		}
        		
        	}
        }
        if(!strVerifications.equals("")) 
        {
        	// The plain Verify keywords need only an output name, because their value field was
        	// set to NA and then blanked.
        	if(verificationKeyword.equals("Verify Page"))
        	{
        		if(OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Page Name.");	
        			verificationFlag = true;
        		}
        	}
        	else if(verificationKeyword.equals("Verify Link"))
        	{
        		if(OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Link Name.");	
        			verificationFlag = true;
        		}
        	}
        	else if(verificationKeyword.equals("Verify Text Field"))
        	{
        		if(OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Edit Field Name.");	
        			verificationFlag = true;
        		}
        	}
        	else if(verificationKeyword.equals("Verify Combo Box"))
        	{
        		if(OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Combo Box Name.");	
        			verificationFlag = true;
        		}
        	}
        	else if(verificationKeyword.equals("Verify List Box"))
        	{
        		if(OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the List Box Name.");	
        			verificationFlag = true;
        		}
        	}
        	else if(verificationKeyword.equals("Verify Check Box"))
        	{
        		if(OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Check Box Name.");	
        			verificationFlag = true;
        		}
        	}
        	else
        	if(verificationKeyword.equals("Verify Radio Button"))
        	{
        		if(OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Radio Button Name.");	
        			verificationFlag = true;
        		}
        	}
        	else if(verificationKeyword.equals("Verify WebTable"))
        	{
        		if(OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the WebTable Name.");	
        			verificationFlag = true;
        		}
        	}
        	else if(verificationKeyword.equals("Verify Message"))
        	{
        		if(OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Message Name.");	
        			verificationFlag = true;
        		}
        	}
        	else if(verificationKeyword.equals("Verify Button"))
        	{
        		if(OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Button Name.");	
        			verificationFlag = true;
        		}
        	}
        	else if(verificationKeyword.equals("Verify Image"))
        	{
        		if(OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Image Name.");	
        			verificationFlag = true;
        		}
        	}
        	else if(verificationKeyword.equals("Verify Screen"))
        	{
        		if(OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Screen Name.");	
        			verificationFlag = true;
        		}
        	}
        	
        	else if(verificationKeyword.equals("Verify Window"))
        	{
        		if(OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Window Name.");	
        			verificationFlag = true;
        		}
        	}
        	else if(verificationKeyword.equals("Verify Enable Field"))
        	{
        		if(OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Field Name.");	
        			verificationFlag = true;
        		}
        	}
        	else if(verificationKeyword.equals("Verify Disable Field"))
        	{
        		if(OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Field Name.");	
        			verificationFlag = true;
        		}
        	}
        	else if(verificationKeyword.equals("Main Frame_Verify Response"))
        	{
        		if(OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Response Name.");	
        			verificationFlag = true;
        		}
        	}
        	else if(verificationKeyword.equals("Validate Value in a Text Field"))
        	{
        		// The Validate Value keywords need both an output name and a value, with the same
        		// three-way split of messages as the two-field actions.
        		if(OutputValue.equals("")&OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the <Edit Field Name>,<Value> in the Field Name and Field Value Edit Fields.");	
        			verificationFlag = true;
        		}
        		else if(!OutputValue.equals("")&OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Edit Field Name.");	
        			verificationFlag = true;
        		}
        		else if(OutputValue.equals("")&!OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Data/Value.");	
        			verificationFlag = true;
        		}
        		
        	}
        	else if(verificationKeyword.equals("Validate Value in a Radio Button"))
        	{
        		if(OutputValue.equals("")&OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the <Radio Button Name>,<Value> in the Field Name and Field Value Edit Fields.");	
        			verificationFlag = true;
        		}
        		else if(!OutputValue.equals("")&OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Radio Button Name.");	
        			verificationFlag = true;
        		}
        		else if(OutputValue.equals("")&!OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Data/Value.");	
        			verificationFlag = true;
        		}
        		
        	}
        	else if(verificationKeyword.equals("Validate Value in a Radio Group"))
        	{
        		if(OutputValue.equals("")&OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the <Radio Group Name>,<Value> in the Field Name and Field Value Edit Fields.");	
        			verificationFlag = true;
        		}
        		else if(!OutputValue.equals("")&OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Radio Button Name.");	
        			verificationFlag = true;
        		}
        		else if(OutputValue.equals("")&!OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Data/Value.");	
        			verificationFlag = true;
        		}
        		
        	}
        	else if(verificationKeyword.equals("Validate Value in a Combo Box"))
        	{
        		if(OutputValue.equals("")&OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the <Combo Box Name>,<Value> in the Field Name and Field Value Edit Fields.");	
        			verificationFlag = true;
        		}
        		else if(!OutputValue.equals("")&OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Combo Box Name.");	
        			verificationFlag = true;
        		}
        		else if(OutputValue.equals("")&!OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Data/Value.");	
        			verificationFlag = true;
        		}
        		
        	}
        	
        	else if(verificationKeyword.equals("Validate Value in a List Box"))
        	{
        		if(OutputValue.equals("")&OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the <List Box Name>,<Value> in the Field Name and Field Value Edit Fields.");	
        			verificationFlag = true;
        		}
        		else if(!OutputValue.equals("")&OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the List Box Name.");	
        			verificationFlag = true;
        		}
        		else if(OutputValue.equals("")&!OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the Data/Value.");	
        			verificationFlag = true;
        		}
        		
        	}
        	else if(verificationKeyword.equals("Validate Value in a WebTable"))
        	{
        	if(OutputName.equals(""))
        		{
        			JOptionPane.showMessageDialog(null,"Key in the <Table Name>|<Column Name> seperated by | symbol.");	
        			verificationFlag = true;
        		}
        	else if(OutputName.contains("|"))
        	{
        		// Tbl| splits into one part and prompts for the column name, while Tbl|Col gives
        		// two parts and passes.
        		String[] parts=OutputName.split("\\|");
    			if(parts.length==1)
    			{
    				JOptionPane.showMessageDialog(null,"Key in the <Column Name>.");	
        			verificationFlag = true;
    			}
        	}
        	else if(!OutputName.contains("|"))
        	{
        		JOptionPane.showMessageDialog(null,"Key in the <Table Name>|<Column Name> seperated by | Symbol.");	
    			verificationFlag = true;
        	}
        	
        	// Checked separately, so a bad name and a missing value each show their own dialog.
        	if(OutputValue.equals(""))
    		{
    			JOptionPane.showMessageDialog(null,"Key in the Data/Value.");	
    			verificationFlag = true;
    		}

        	}       	
        	
        }
        // Rows are added only when neither side failed. If both combo boxes are on empty items,
        // the user is asked to choose a keyword; the next branch handles exactly one side chosen,
        // and the last one handles both.
        if(actionsFlag==false & verificationFlag==false)
        {
        	if(strActions.equals("") & strVerifications.equals("")) 
        	{    
        		JOptionPane.showMessageDialog(null,"Please Select Either Actions/Verifications Keywords.");        		       		
        	}
        	else if(strActions.equals("")| strVerifications.equals("")) 
        	{
        		
                // The function name is required only for the first row. Later rows may leave it
                // blank, which stores an empty first cell. With an empty grid and an empty name,
                // the dialog shows and nothing is added.
                int rowcnt=dt.getRowCount();
                String strFunctionname = textFunctionName.getText();
                if(rowcnt==0 & strFunctionname.equals("")) {
                	JOptionPane.showMessageDialog(null,"Please Key in the Test Script/Function");
                	return;
                }
                
                // Stores the keywords recorded by the listener and the NA-cleaned texts in the
                // model's seven-column order.
                dt.addRow(new Object[] { textFunctionName.getText(),actionKeyword,Fieldname,FieldValue,verificationKeyword,OutputName,OutputValue});
            	textFunctionName.setText("");
            	textFieldInputField.setText("");
            	textFieldURLValue.setText("");
            	textFieldOutputName.setText("");
            	textFieldOutputValue.setText("");
             	// The explicit enable and editable calls after the combo reset make every field
             	// usable again, whatever the item at index 0 would disable.
             	comboBoxBusinessFunction.setSelectedIndex(0);
            	comboBoxOutputVerifications.setSelectedIndex(0);
            	textFieldInputField.setEditable(true);
            	textFieldInputField.enable();
            	textFieldURLValue.setEditable(true);
            	textFieldURLValue.enable();
            	comboBoxOutputVerifications.enable();
            	comboBoxOutputVerifications.setEditable(true);
            	textFieldOutputName.setEditable(true);
            	textFieldOutputName.enable();
            	textFieldOutputValue.setEditable(true);
            	textFieldOutputValue.enable();
            	
        
        		
        	}
        	//all the conditions satisfied, create test steps by taking input
        	else if(strActions.equals("") ? false:true & strVerifications.equals("") ? false:true) 
        	{   		
        		
            	
        		
        		int rowcnt=dt.getRowCount();
        		String strFunctionname = textFunctionName.getText();
        		if(rowcnt==0 & strFunctionname.equals("")) 
        		{
        			JOptionPane.showMessageDialog(null,"Please Key in the Test Script/Function");
        			return;
        		}
        		
        		dt.addRow(new Object[] { textFunctionName.getText(),actionKeyword,Fieldname,FieldValue,verificationKeyword,OutputName,OutputValue});
            	textFunctionName.setText("");
            	textFieldInputField.setText("");
            	textFieldURLValue.setText("");
            	textFieldOutputName.setText("");
            	textFieldOutputValue.setText("");
            	comboBoxBusinessFunction.setSelectedIndex(0);
            	comboBoxOutputVerifications.setSelectedIndex(0);
            	textFieldInputField.setEditable(true);
            	textFieldInputField.enable();
            	textFieldURLValue.setEditable(true);
            	textFieldURLValue.enable();
            	comboBoxOutputVerifications.enable();
            	comboBoxOutputVerifications.setEditable(true);
            	textFieldOutputName.setEditable(true);
            	textFieldOutputName.enable();
            	textFieldOutputValue.setEditable(true);
            	textFieldOutputValue.enable();
            	
       
            	 
        	}
            
        }
}
	
	/**
	 * Empties the five text fields and returns both combo boxes to their first item; the grid is
	 * not changed.
	 */
	private void ClearButton(ActionEvent evt)
	{
	    	textFunctionName.setText("");
	    	textFieldInputField.setText("");
	    	textFieldURLValue.setText("");
	    	textFieldOutputName.setText("");
	    	textFieldOutputValue.setText("");
	    	comboBoxBusinessFunction.setSelectedIndex(0);
	    	comboBoxOutputVerifications.setSelectedIndex(0);
	}
	
	private void DeleteRowsButton(ActionEvent evt)
	{
		try
        {
			DefaultTableModel dtm = (DefaultTableModel) stepTable.getModel();
            int rowcount = dtm.getRowCount();
            // Remove rows one by one from the end of the table
            for (int i = rowcount - 1; i >= 0; i--)
            {
                // With 3 rows, the loop removes index 2, then 1, then 0. Counting down means no
                // row shifts before its own removal.
                dtm.removeRow(i);
            }
         }
		catch (Exception ex)
        {
            ex.printStackTrace();
        }
		
	}
	
	/**
	 * Inserts an empty row above the selected one, the same as the popup item; with no selection,
	 * it does nothing.
	 */
	private void InsertRowButton(ActionEvent evt)
	{
		DefaultTableModel dtm = (DefaultTableModel) stepTable.getModel();
		int selRow = stepTable.getSelectedRow();
		
		if(selRow > -1)
		 {
			   dtm.insertRow(selRow, new Object[][]{});
		      
		 }
		
	}
	
	/**
	 * Hands the grid to ExportManualSteps.exportTable with a fixed template path, runs
	 * SHORTHAND_KEYWORDS.vbs with wscript, and empties the grid once the script exits with code 0.
	 * An empty grid only shows a message.
	 */
	private void UFTbutton(ActionEvent evt)
	{
		try
        {
			
            DefaultTableModel dtm = (DefaultTableModel) stepTable.getModel();
            // The new JTable shares the model with stepTable, so it has the same rows; it is never
            // added to a window.
            JTable table = new JTable(dtm);
            int rowcnt=dtm.getRowCount();
    		if(rowcnt==0) 
    		{
    			JOptionPane.showMessageDialog(null,"Please Add Test Steps to the Grid.");
    			return;
    		}
            ExportManualSteps exp = new ExportManualSteps();
            String fl = "C:\\IAS\\IAS_UFT_UTILITY\\Short Hand Keywords Template.xls";
            File nf = new File(fl);
            // An exception from the export skips the script and is printed by the outer catch,
            // leaving the grid unchanged.
            exp.exportTable(table, nf);
           
            Process script = null;
        	try 
    		    {
        		
                // Runs the copy of the script that main wrote at start-up.
                script = Runtime.getRuntime().exec("wscript C:\\ProgramData\\SHORTHAND_KEYWORDS.vbs");
                
    		    }
            	catch (IOException e1)
                {
	        	 e1.printStackTrace();
                }
        	
        	// Waits for the script to end, and keeps the steps when it could not run or failed
        	if(script == null || script.waitFor() != 0)
        	{
        		return;
        	}
        	int rowCount = dtm.getRowCount();
            // Remove rows one by one from the end of the table
            for (int r = rowCount - 1; r >= 0; r--)
            {
                dtm.removeRow(r);
            }
		}
		catch (Exception ex)
        {
            ex.printStackTrace();
        }
	        
    	
	}
	/**
	 * Follows the same flow as UFTbutton but runs DriverScriptInit.vbs once the export call
	 * returns.
	 */
	private void BPTbutton(ActionEvent evt)
	{
		try
        {
			
            DefaultTableModel dtm = (DefaultTableModel) stepTable.getModel();
            JTable table = new JTable(dtm);
            int rowcnt=dtm.getRowCount();
    		if(rowcnt==0) 
    		{
    			JOptionPane.showMessageDialog(null,"Please Add Test Steps to the Grid.");
    			return;
    		}
            ExportManualSteps exp = new ExportManualSteps();
            String fl = "C:\\IAS\\IAS_UFT_UTILITY\\Short Hand Keywords Template.xls";
            File nf = new File(fl);
            exp.exportTable(table, nf);
           
            Process script = null;
        	try 
    		    {
        		
        		script = Runtime.getRuntime().exec("wscript C:\\ProgramData\\DriverScriptInit.vbs");
                
    		    }
            	catch (IOException e1)
                {
	        	 e1.printStackTrace();
                }
        	
        	// Waits for the script to end, and keeps the steps when it could not run or failed
        	if(script == null || script.waitFor() != 0)
        	{
        		return;
        	}
        	int rowCount = dtm.getRowCount();
            // Remove rows one by one from the end of the table
            for (int r = rowCount - 1; r >= 0; r--)
            {
                dtm.removeRow(r);
            }
		}
		catch (Exception ex)
        {
            ex.printStackTrace();
        }
	        
    	
	}
	// Exports the grid as a business function, then adds the newest action keyword to the combo box
	private void btnFunction(ActionEvent evt)
	{
		try
        {
			
            DefaultTableModel dtm = (DefaultTableModel) stepTable.getModel();
            JTable table = new JTable(dtm);
            int rowcnt=dtm.getRowCount();
    		if(rowcnt==0) 
    		{
    			JOptionPane.showMessageDialog(null,"Please Add Test Steps to the Grid.");
    			return;
    		}
            ExportManualSteps exp = new ExportManualSteps();
            String fl = "C:\\IAS\\IAS_UFT_UTILITY\\Short Hand Keywords Template.xls";
            File nf = new File(fl);
            exp.exportTable(table, nf);
                       
            Process script = null;
            try 
    		{
        		
        		// Runs the copy of FUNCTIONS.vbs written at start-up; as with the other buttons,
        		// the event thread waits for it below.
        		script = Runtime.getRuntime().exec("wscript C:\\ProgramData\\FUNCTIONS.vbs");		
                
    		}
        	catch (IOException e) 
        	{
				e.printStackTrace();
			} 
        	// Waits for the script to end, and keeps the steps when it could not run or failed
        	if(script == null || script.waitFor() != 0)
        	{
        		return;
        	}
        	int rowCount = dtm.getRowCount();
            // Remove rows one by one from the end of the table
            for (int r = rowCount - 1; r >= 0; r--)
            {
                dtm.removeRow(r);
            }
            
		}
		catch (Exception ex)
        {
            ex.printStackTrace();
            // Ends the handler on any error, so the reload below runs only after the script has
            // finished with code 0.
            return;
        }
	        
		try
		{
			// ----- action keywords -------------------
			BufferedReader input2 = new BufferedReader(new FileReader("C:\\IAS\\IAS_UFT_UTILITY\\Keywords\\ActionKeywords.txt"));
			// Prints the reader object, and on every line read the whole list so far, to standard
			// output.
			System.out.println("input"+input2);
	        ArrayList<String> strings2 = new ArrayList<>();
	         
		    	try 
		        {
		            String line = null;
		            while((line = input2.readLine())!= null) 
		            {
		            	strings2.add(line);
		            	System.out.print("String2"+strings2);
		            }
		            input2.close();
		        }
		    	catch(Exception e) 
		    	{
		            System.err.println("Error, file  didn't exist.");
		        }
		    	 String[] lineArray2 = strings2.toArray(new String[0]);
			    // An empty file makes the index -1. The exception that follows is printed by the
			    // catch below, and nothing is added.
			    String strVal = lineArray2[lineArray2.length - 1];
			   comboBoxBusinessFunction.addItem(strVal);
		}
	
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
	}
	
	
	
	/**
	 * Called through the Refresh menu item. It reads ActionKeywords.txt in the same way as the
	 * business function button and considers only its last line.
	 */
	public void refresh()
	{
		try
		{
			// ----- action keywords -------------------
			BufferedReader input2 = new BufferedReader(new FileReader("C:\\IAS\\IAS_UFT_UTILITY\\Keywords\\ActionKeywords.txt"));
			System.out.println("input"+input2);
	        ArrayList<String> strings2 = new ArrayList<>();
	         
		    	try 
		        {
		            String line = null;
		            while((line = input2.readLine())!= null) 
		            {
		            	strings2.add(line);
		            	System.out.print("String2"+strings2);
		            }
		            input2.close();
		        }
		    	catch(Exception e) 
		    	{
		            System.err.println("Error, file  didn't exist.");
		        }
		    	 String[] lineArray2 = strings2.toArray(new String[0]);
			    // An empty file makes this index -1, and the exception is printed by the outer
			    // catch.
			    String strVal = lineArray2[lineArray2.length - 1];
			    // a keyword that the list holds already is not added again
			    if(((DefaultComboBoxModel) comboBoxBusinessFunction.getModel()).getIndexOf(strVal) < 0)
			    {
			   comboBoxBusinessFunction.addItem(strVal);
			    }
		}
	
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
	}
	
	
	/**
	 * Copies the classpath resource name into outputDirectory and returns the target file. name
	 * serves twice: as the resource path, where a leading / makes it relative to the classpath
	 * root, and as the child path under outputDirectory. With replace false, an existing file is
	 * returned untouched; with true, it is overwritten.
	 */
	public File saveResource ( File outputDirectory, String name, boolean replace ) throws IOException
		{
	        final File out = new File ( outputDirectory, name );

	        if ( !replace && out.exists () )
	        {
	            return out;
	        }

	        InputStream resource = getClass ().getResourceAsStream ( name );
	        if ( resource == null )
	        {
	            // A missing resource throws before the target file is opened, so no empty file is
	            // created.
	            throw new FileNotFoundException ( name + " (resource not found)" );
	        }
	        // try-with-resources closes both streams, the output stream first, even when a read or
	        // write throws.
	        try ( InputStream in = resource )
	        {
	            try ( OutputStream writer = new BufferedOutputStream ( new FileOutputStream ( out ) ) )
	            {
	                final byte[] buffer = new byte[ 4096 ];
	                int length;
	                // read returns -1 only at end of stream. The data is copied in chunks of up to
	                // 4096 bytes, and each write is limited to the count actually read.
	                while ( ( length = in.read ( buffer ) ) >= 0 )
	                {
	                    writer.write ( buffer, 0, length );
	                }
	            }
	        }
	        return out;
	    }
	
/**
 * Handles the menu items and the connection button that registered this object as listener,
 * dispatching on the action command. The tests are separate ifs on distinct strings, so at most
 * one branch runs, and any exception from a branch, including the spreadsheet reader's, is
 * printed.
 */
public void actionPerformed(ActionEvent e) 
{
    String cmd =  e.getActionCommand();
     try
     {
	      if(cmd.equals("ref"))
	      {
	    	  refresh();
	     }
	      if(cmd.equals("AL"))
	      {
	    	  almUserDetails.connectALM();
	     }
	      if(cmd.equals("abc"))
	      {
	    	 almUserDetails ud = new almUserDetails();
	    	  System.out.println("Enter Value is"+(ud.getPassword() != null ? "****" : null)); 	 
	     }
	      if(cmd.equals("exit"))
	      {
	    	  // Sends a window-closing event instead of calling dispose, so the frame's
	    	  // EXIT_ON_CLOSE setting ends the program just as the close box does.
	    	  frmIasIntelligent.dispatchEvent(new WindowEvent(frmIasIntelligent, WindowEvent.WINDOW_CLOSING));
	     }
	      if(cmd.equals("about"))
	      {
	    	  JOptionPane.showMessageDialog(frmIasIntelligent, "Intelligent Automation Solution - UFT");
	     }
	      if(cmd.equals("open"))
	      {
	    	  // A manual test case in the template's layout: a header row, then one step a row
	    	  JFileChooser chooser = new JFileChooser();
	    	  if(chooser.showOpenDialog(frmIasIntelligent) == JFileChooser.APPROVE_OPTION)
	    	  {
	    		  // Workbook.getWorkbook from jxl opens the chosen file; a file it cannot read
	    		  // throws, and the outer catch prints it and leaves the grid unchanged.
	    		  Workbook wb = Workbook.getWorkbook(chooser.getSelectedFile());
	    		  try
	    		  {
	    			  Sheet sheet = wb.getSheet(0);
	    			  DefaultTableModel dtm = (DefaultTableModel) stepTable.getModel();
	    			  // Row 0 is skipped as a header. Each later row fills exactly as many cells
	    			  // as the grid has columns, seven, read as text through getContents, and
	    			  // loaded rows are appended after any rows already in the grid.
	    			  for(int r = 1; r < sheet.getRows(); r++)
	    			  {
	    				  Object[] step = new Object[dtm.getColumnCount()];
	    				  for(int c = 0; c < step.length; c++)
	    				  {
	    					  step[c] = sheet.getCell(c, r).getContents();
	    				  }
	    				  dtm.addRow(step);
	    			  }
	    		  }
	    		  finally
	    		  {
	    			  // Closes the workbook even when reading a cell throws.
	    			  wb.close();
	    		  }
	    	  }
	     }
     } 
     catch(Exception esd)
     {
    	 esd.printStackTrace();
     }
   
}
	
	
	

}
