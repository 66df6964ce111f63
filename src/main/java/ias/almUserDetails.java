/*
 * Shows a Swing form that collects connection details (url, user name, password, domain, project
 * and a path) and saves them to disk. connectALM builds the form on the Swing event thread, and
 * the constructor runs initialize, which places labels and text fields at fixed pixel positions
 * and wires the Save button. A Save click copies every field into public static strings shared
 * across the program, writes them as one pipe-separated line to a fixed file and closes the form.
 */
package ias;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Registered as one of the Save button's listeners; the JFrame this class extends is never made
 * visible here, because the form is the separate frame below.
 */
public class almUserDetails extends JFrame implements ActionListener{

	/**
	 * The frame actually shown by connectALM and disposed after a successful Save.
	 */
	private JFrame frmIasIntelligent;
	private JTextField textField;
	private JTextField textUserName;
	private JTextField texturl;
	public long i = 1;
	public static String x = "";
	/**
	 * These statics, together with domain through path below, are set only by a Save and keep
	 * their last saved text class-wide, so a later Save replaces the earlier values for every
	 * reader.
	 */
	public static String password = "";
	public static String domain = "";
	public static String project = "";
	public static String url = "";
	public static String userName="";
    public static String path = "";
    public static String def ="";
    
    private JTextField textPassword;
	private JTextField textDomain;
	private JTextField textPath;
	private JTextField textProject;
    
	/**
	 * Launch the application.
	 */
	
	public static void connectALM(){
		// invokeLater queues the build on the Swing event thread and returns at once, so the form
		// may not exist yet when connectALM returns; a failure while building it is only printed.
		EventQueue.invokeLater(new Runnable() {

			
			public void run() {
				try {
					almUserDetails window = new almUserDetails();
					window.frmIasIntelligent.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		
	}
	

	/**
	 * Create the application.
	 */
	public almUserDetails() {
		try {
			initialize();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}
	

	/**
	 * Initialize the contents of the frame.
	 */
	
	private void initialize() throws FileNotFoundException {
		frmIasIntelligent = new JFrame();
		frmIasIntelligent.setFont(new Font("Arial", Font.PLAIN, 20));
		frmIasIntelligent.setTitle("Intelligent Automation Solution - UFT");
		frmIasIntelligent.setIconImage(Toolkit.getDefaultToolkit().getImage("C:\\IAS\\IAS_UFT_UTILITY\\Keywords\\UFT_l.png"));		
		frmIasIntelligent.getContentPane().setFont(new Font("Arial", Font.BOLD, 20));
		frmIasIntelligent.getContentPane().setForeground(Color.WHITE);
		frmIasIntelligent.getContentPane().setBackground(SystemColor.control);
		frmIasIntelligent.setBounds(0, 0, 640, 480);
		// Closing the form frees only this window; the program keeps running.
		frmIasIntelligent.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frmIasIntelligent.setResizable(true);
		// With no layout manager, each component sits at its setBounds rectangle in pixels, so
		// resizing the frame neither moves nor stretches them.
		frmIasIntelligent.getContentPane().setLayout(null);
		
		JDesktopPane desktopPane = new JDesktopPane();
		desktopPane.setBounds(248, 208, 1, 1);
		frmIasIntelligent.getContentPane().add(desktopPane);
		desktopPane.setLayout(new GridLayout(1, 0, 0, 0));
		
		JLabel lblUrl = new JLabel("ALM Url");
		lblUrl.setBackground(SystemColor.activeCaptionBorder);
		lblUrl.setForeground(Color.BLACK);
		lblUrl.setFont(new Font("Arial", Font.BOLD, 16));
		// Label rows step 40 px down from y 40, and each field sits 11 to 13 px below its label's
		// top; for example, the 50 px url label at y 40 has its 26 px field at y 51, near the
		// label's middle.
		lblUrl.setBounds(112, 40, 121, 50);
		frmIasIntelligent.getContentPane().add(lblUrl);
		

		
		JLabel lblUserName = new JLabel("User Name");
		lblUserName.setFont(new Font("Arial", Font.BOLD, 16));
		lblUserName.setForeground(Color.BLACK);
		lblUserName.setBounds(112, 80, 121, 50);
		frmIasIntelligent.getContentPane().add(lblUserName);
		
		
		JLabel lblPassword = new JLabel("Password");
		lblPassword.setFont(new Font("Arial", Font.BOLD, 16));
		lblPassword.setForeground(Color.BLACK);
		lblPassword.setBounds(112, 120, 121, 50);
		frmIasIntelligent.getContentPane().add(lblPassword);
		
		
		textUserName = new JTextField();
		textUserName.setFont(new Font("Arial Black", Font.PLAIN, 18));
		textUserName.setBounds(248, 91, 254, 26);
		frmIasIntelligent.getContentPane().add(textUserName);
		textUserName.setColumns(10);
		
		texturl = new JTextField();
		texturl.setFont(new Font("Arial Black", Font.PLAIN, 18));
		texturl.setBackground(Color.WHITE);
		texturl.setBounds(248, 51, 254, 26);
		frmIasIntelligent.getContentPane().add(texturl);
		texturl.setColumns(10);
		
		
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
		
		
		textPassword = new JTextField();
		textPassword.setFont(new Font("Arial Black", Font.PLAIN, 18));
		textPassword.setBounds(248, 131, 254, 26);
		frmIasIntelligent.getContentPane().add(textPassword);
		textPassword.setColumns(10);
		
		JLabel lblDomain = new JLabel("Domain");
		lblDomain.setFont(new Font("Arial", Font.BOLD, 16));
		lblDomain.setBounds(112, 160, 121, 50);
		frmIasIntelligent.getContentPane().add(lblDomain);
		
		textDomain = new JTextField();
		textDomain.setFont(new Font("Arial Black", Font.PLAIN, 18));
		textDomain.setBounds(248, 171, 254, 26);
		frmIasIntelligent.getContentPane().add(textDomain);
		textDomain.setColumns(10);
		
		JLabel lblProject = new JLabel("Project");
		lblProject.setFont(new Font("Arial", Font.BOLD, 16));
		lblProject.setBounds(112, 200, 121, 50);
		frmIasIntelligent.getContentPane().add(lblProject);
		
		JLabel lblPath = new JLabel("Path");
		lblPath.setFont(new Font("Arial", Font.BOLD, 16));
		lblPath.setBounds(112, 240, 121, 50);
		frmIasIntelligent.getContentPane().add(lblPath);
		
		textPath = new JTextField();
		textPath.setFont(new Font("Arial Black", Font.PLAIN, 18));
		textPath.setBounds(248, 253, 254, 26);
		frmIasIntelligent.getContentPane().add(textPath);
		textPath.setColumns(10);
		
		textProject = new JTextField();
		textProject.setBounds(248, 213, 254, 26);
		textProject.setFont(new Font("Arial Black", Font.PLAIN, 18));
		frmIasIntelligent.getContentPane().add(textProject);
		textProject.setColumns(10);
		
		
		JButton btnSave = new JButton("Save");
		btnSave.setBounds(278, 316, 115, 29);
		btnSave.setForeground(Color.WHITE);
		btnSave.setBackground(new Color(30, 144, 255));
		btnSave.setFont(new Font("Dialog", Font.BOLD, 12));
		// Both listeners run on each click; this one, the class's own actionPerformed, does
		// nothing, and the anonymous listener below does the save.
		btnSave.addActionListener(this);
		btnSave.setActionCommand("btn1");
		frmIasIntelligent.getContentPane().add(btnSave);
		
		
		 btnSave.addActionListener(new ActionListener() 
		    {

				@Override
				public void actionPerformed(ActionEvent evt) {
				// An IOException from creating or writing the file is printed and shown in a
				// dialog, and the form stays open because dispose in the save method is not
				// reached.
				try {
					btnSaveActionPerformed(evt);
				} catch (IOException e) {
					e.printStackTrace();
					JOptionPane.showMessageDialog(frmIasIntelligent, "The ALM connection details could not be saved.");
				}
				}
		    });
		
		
	

	}
	//Save ALM user details
	private void btnSaveActionPerformed(ActionEvent ae) throws IOException {
		// The six statics are updated before the file is touched, so they hold the new text even
		// when the write below then fails.
		password = textPassword.getText();
		domain = textDomain.getText(); 
		project = textProject.getText();
		url = texturl.getText();
		userName = textUserName.getText();
		path = textPath.getText();
		// FileWriter with append set to false creates or truncates this fixed file, so it holds
		// only the latest Save.
		File saved = new File("C:\\IAS\\IAS_UFT_UTILITY\\Keywords\\ALMConnection_Credentials.txt");
		BufferedWriter writer = new BufferedWriter(new FileWriter(saved, false));
		// The file holds the password: only its owner may read it
		saved.setReadable(false, false);
		saved.setReadable(true, true);
		
	    
	  	// Fields are joined with | and have no escaping or trailing newline; url u, domain d,
	  	// project p, user n, password w and path c give the single line u|d|p|n|w|c.
	  	writer.write( url  + "|" +  domain + "|" +  project  + "|" + userName + "|" + password + "|" + path);
	    writer.close();

		// Reached only after the write and close succeed; the form then goes away, and its values
		// live on in the static fields.
		frmIasIntelligent.dispose();
	}
	
	/**
	 * Empty, so a Save click reaching this listener changes nothing.
	 */
	@Override
    public void actionPerformed(ActionEvent e) {
        
    }
	
	public String getPassword() {
		return def;
    }
	
}
