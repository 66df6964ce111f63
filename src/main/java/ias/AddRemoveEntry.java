/*
 * Constructing it prints whether a fixed DLL path is an existing non-directory file.
 */
package ias;

import java.io.File;

public class AddRemoveEntry {
	File f = new File("C:\\Windows\\assembly\\EDS_Automation.dll");
	public AddRemoveEntry(){
		if(f.exists() && !f.isDirectory()) { 
		    System.out.println("FOUND");
		}
		else{
			System.out.println("Not FOUND");
		}
	
}
}
