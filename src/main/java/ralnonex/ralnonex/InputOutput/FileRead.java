/*
 * Reads text files bundled as app assets and writes strings into one folder on external storage.
 * readFromFile stands alone; saveFile depends on createFolders having set currentfolderPath, and
 * calls it itself on first use.
 */
package ralnonex.ralnonex.InputOutput;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileRead {
	public static String folderName = "AppStat";
	public static String folderNameDocList = "DocList";
	/**
	 * Stays null until createFolders runs; saveFile checks it to decide whether the folder still
	 * needs setting up.
	 */
	public static String currentfolderPath = null;

	
	public String readFromFile(Context c, String filename) {

		AssetManager assetManager = c.getAssets();
		InputStream inputStream ;
		String ret = "";

		StringBuffer buf = new StringBuffer();
		try {
			inputStream = assetManager.open(filename);
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					inputStream));
			String str;
			if (inputStream != null) {
				// Each line gets "\n" appended, the last one included, so the result always ends
				// with a newline unless the asset is empty or could not be opened. An exception
				// returns whatever had been read by then.
				while ((str = reader.readLine()) != null) {
					buf.append(str + "\n");

				}
			}
			inputStream.close();
		} catch (Exception e) {
		}
		ret = buf.toString();
		return ret;

	}
	
	public static void createFolders(){
	
		File file = new File(Environment.getExternalStorageDirectory()+File.separator+folderName +File.separator+folderNameDocList);
		// Recorded before mkdirs runs, so it is set even when creation fails, and later saveFile
		// calls will not try again.
		currentfolderPath = file.getAbsolutePath();
		boolean folderCreated = false;
		if(file.exists()){
			folderCreated = true;
		}else{
			folderCreated = file.mkdirs();
		}
		if(folderCreated){
			System.out.println("--JANE____SUCCESS");
		}else{
			System.out.println("--JANE____FAIL");
		}
	}
	
	public static void saveFile(String fileName, String data){
		
		if(currentfolderPath== null)
			createFolders();
		
		String filePath = currentfolderPath + File.separator +fileName;
		File file;
		FileOutputStream fOut;
		try {
			file = new File(filePath);
			// createNewFile does nothing for an existing file; the FileOutputStream below then
			// truncates it, so each save replaces the old contents. getBytes uses the platform
			// default charset.
			file.createNewFile();
			
			if(file.exists()){
				fOut = new FileOutputStream(file);
				try {
					fOut.write(data.getBytes());
				} finally {
					fOut.close();
				}
			}
		} catch (Exception e) {
		}
		
		
	}

}
