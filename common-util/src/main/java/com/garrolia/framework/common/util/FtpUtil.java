/*
 * Uploads local files with Apache Commons Net into a dated folder under a per-type directory on an
 * FTP server. Both upload helpers read the server settings from Resources, create their own
 * FtpUtil, call connect and then upload, and disconnect in finally. The field ftp holds the single
 * client the instance methods share, so connect must run before upload or createDirecroty. connect
 * leaves the working directory at the type directory, creating it level by level if needed, and
 * upload works relative to it.
 */
package com.garrolia.framework.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Date;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

public class FtpUtil {


  private FTPClient ftp;
  
  
  public boolean connect(String path,String addr,int port, String username, String password) throws Exception {
	  System.out.println("==========00000==================");
    ftp = new FTPClient();
    ftp.connect(addr,port);
    ftp.login(username, password);
    ftp.setFileType(FTPClient.BINARY_FILE_TYPE);
    ftp.setBufferSize(1024);
    ftp.setControlEncoding("UTF-8");
    ftp.enterLocalPassiveMode();
    // This is the reply to the last command sent, the file type change, since the calls after it
    // only set local options.
    int reply = ftp.getReplyCode();
    System.out.println("==========11111==================");
    if (!FTPReply.isPositiveCompletion(reply)) {
      ftp.disconnect();
      return false;
    }
    System.out.println("==========22222==================");

    // A path that cannot be entered is created step by step, which also leaves the client inside
    // it.
    if(!ftp.changeWorkingDirectory(path)){
    	createDirecroty(path); 
    }
    System.out.println("==========333333==================");
    return true;
  }

  /**
   * Returns an array parallel to file holding imgTypeCode/date/name for each stored entry and null
   * for blank names, or null when file is null or empty. A missing local file throws out of the
   * loop and ends the whole upload.
   */
  public String[] upload(String imgTypeCode,String realPath,String[] file) throws Exception {
	  String datePath = TimeUtil.getTime(new Date(),"yyyyMMdd");//线上图片日期目录
	  if(!ftp.changeWorkingDirectory(datePath)){//线上查询目录存不存在，不存在,新建日期命名文件夹
		  ftp.makeDirectory(datePath);
	  }
	  ftp.changeWorkingDirectory(datePath);//进入指定日期文件夹
    if (file != null && file.length > 0) {
        File upFile = null;
        FileInputStream input = null;
        String[] onlineFile=new String[file.length];
        int i=0;
        boolean result=false;
        for (String tmp : file) {
        	if(StringUtil.isNotEmpty(tmp)){
	        	 // realPath is joined directly and must end with a separator. The local file is
	        	 // deleted only when storeFile succeeded; a failed store leaves the slot null.
	        	 upFile = new File(realPath+tmp);
	        	 input = new FileInputStream(upFile);
	        	 try {
	        		 result = ftp.storeFile(upFile.getName(), input);
	        	 } finally {
	        		 input.close();
	        	 }
	        	 System.out.println(result);
	        	 
	        	 if (result) {
	        		 onlineFile[i]=imgTypeCode +"/"+ datePath +"/"+ upFile.getName();
	        		 
	        		 upFile.delete();
	        	 }
        	}else{
        		onlineFile[i]=null;
        	}
        i++;
        }
        return onlineFile;
    }
    return null;
  }
  
  public boolean createDirecroty(String remote) throws IOException {
	  // Keeps remote up to and including its last '/', so "/a/b/c" yields "/a/b/" and the trailing
	  // name is not created.
	  String directory = remote.substring(0,remote.lastIndexOf("/")+1);    
	  // 如果远程目录不存在，则逐级创建远程服务器目录   
	  if (!directory.equalsIgnoreCase("/")&& !ftp.changeWorkingDirectory(directory)) { 
		  int start = 0;    
		  int end = 0;      
		  
		  if (directory.startsWith("/")) {       
			  start = 1;   
		  } else { 
			  start = 0; 
		  }    
		  end = directory.indexOf("/", start);     
		  // Enters or creates one segment per pass; for "/merchant/" start is 1 and end 9, giving
		  // "merchant", then end becomes -1 and the loop stops at the deepest level.
		  do {   
			  String subDirectory = remote.substring(start,end);     
			  if (!ftp.changeWorkingDirectory(subDirectory)) {
				  if (!ftp.makeDirectory(subDirectory)) {    
					  System.out.println("创建目录失败");      
					  return false; } ftp.changeWorkingDirectory(subDirectory);   } 
			  start = end + 1;     
			  end = directory.indexOf("/", start);    
		  } while (end > start); 
	  } 
	  return true;
  }

  /**
   * Logs out and closes the connection that connect opened.
   */
  private void disconnect() {
	  try {
		  if (ftp.isConnected()) {
			  ftp.logout();
		  }
	  } catch (IOException e) {
		  e.printStackTrace();
	  } finally {
		  try {
			  // Runs in finally so the socket closes even when logout throws.
			  ftp.disconnect();
		  } catch (IOException e) {
			  e.printStackTrace();
		  }
	  }
  }

  public static void main(String[] args) throws Exception {
	  // Runs one upload of a local file under the type code merchant against the configured
	  // server.
	  imgFtpUpload("qr_code.png", "C:/Users/admin/Desktop/console/img/", "merchant");
  }
  
  
  
  
  
  /*
   * 图片服务器上传
   */
  public static String[] imgsFtpUpload(String[] picUrl,String realDir ,String imgTypeCode) {
	  // Returns upload's array, or null when any step throws, as the exception is only printed;
	  // the port is parsed before the try, so a non-numeric value throws NumberFormatException to
	  // the caller.
	  FtpUtil ftpUtil=new FtpUtil();
	  String ftpHost=Resources.getString("img.ftp.host");
	  int ftpPort=Integer.parseInt(Resources.getString("img.ftp.port"));
	  String ftpUserName=Resources.getString("img.ftp.userName");
	  String ftpPassWord=Resources.getString("img.ftp.password");
		try {
			System.out.println("imgTypeCode="+imgTypeCode+" ftpHost="+ftpHost+" ftpPort="+ftpPort+" ftpUserName="+
					ftpUserName);
			ftpUtil.connect("/"+imgTypeCode+"/",ftpHost,ftpPort, ftpUserName, ftpPassWord);
			return ftpUtil.upload(imgTypeCode, realDir,picUrl);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			ftpUtil.disconnect();
		}
		return null;
  }
  /*
   * 图片服务器上传
   */
  public static String imgFtpUpload(String picUrl,String realDir ,String imgTypeCode) {
	  // Wraps the name in a one-element array and returns its remote path, or null if the store
	  // failed, the name was blank or an exception was caught.
	  FtpUtil ftpUtil=new FtpUtil();
	  String ftpHost=Resources.getString("img.ftp.host");
	  int ftpPort=Integer.parseInt(Resources.getString("img.ftp.port"));
	  String ftpUserName=Resources.getString("img.ftp.userName");
	  String ftpPassWord=Resources.getString("img.ftp.password");
		try {
			System.out.println("imgTypeCode="+imgTypeCode+" ftpHost="+ftpHost+" ftpPort="+ftpPort+" ftpUserName="+
					ftpUserName);
			ftpUtil.connect("/"+imgTypeCode+"/",ftpHost,ftpPort, ftpUserName, ftpPassWord);
			System.out.println("fileName=:"+realDir+picUrl);
			String[] files=new String[1];
			files[0]=picUrl;
			String[] result=ftpUtil.upload(imgTypeCode, realDir,files);
			if(result!=null && result.length > 0){
				return result[0];
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			ftpUtil.disconnect();
		}
		return null;
  }
}
