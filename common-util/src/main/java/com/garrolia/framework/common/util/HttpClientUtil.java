/*
 * Sends blocking HTTP GET and POST requests with Apache HttpClient and returns the response body
 * as a string; it can also read a text file into one string. Each request method builds its own
 * DefaultHttpClient with connect and socket timeouts, and shuts that client's connection manager
 * down in a finally block, so calls share no connections. doPost and doGet return "" for any
 * status other than 200 and rethrow failures. post and get return the body for any status, and
 * return null on failure after logging it. Header maps go through addHeaders or setHeader, and GET
 * query maps go through parseParam.
 */
package com.garrolia.framework.common.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * http连接工具类
 */
public class HttpClientUtil {

    /**
     * Only post and get write to this logger; the other methods print stack traces.
     */
    private static final Logger logger = LoggerFactory.getLogger(HttpClientUtil.class);
	
	//连接超时
    private static Integer CONNECTION_TIMEOUT = 10*1000;

    //请求超时
    private static Integer SO_TIMEOUT = 10*1000;

    //json串
    private static String CONTENT_TYPE_JSON = "application/json;charset=UTF-8";  
	
    public static String doPost(String url, String params, Map<String,String> headers) throws Exception {
        
        // Fixes the content type and the utf-8 charset, but the content type is only sent when
        // params is non-empty.
        return doPost(url, params, "application/json", headers,"utf-8");
    }

    /**
     * 根据post方法 获取网络地址的内容
     * @param url
     * @param params 参数
     * @param headers 请求头部消息
     * @param charset 指定的编码
     * @return 网址文本
     * @throws Exception
     */
    public static String doPost(String url, String params, String contentType,
            Map<String,String> headers,String charset) throws Exception {
        // Stays "" unless the status is 200.
        String result = "";
        HttpClient httpClient = null;
        HttpResponse response = null;
        try {
            //设置请求参数
            HttpParams reqParams = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(reqParams, CONNECTION_TIMEOUT);
            HttpConnectionParams.setSoTimeout(reqParams, SO_TIMEOUT);
            // A new client for every call, closed again in the finally block, so each request
            // opens its own connection.
            httpClient = new DefaultHttpClient(reqParams);
            HttpPost httpPost = new HttpPost(url);
            // The body and the Content-Type header are only set when StringUtil.isEmpty is false
            // for params, so an empty params value sends a POST without a body.
            if (!StringUtil.isEmpty(params)) {
	            //添加请求参数
	            StringEntity postEntity = new StringEntity(params, charset);
	            httpPost.addHeader(HTTP.CONTENT_TYPE, contentType);
	            
	            httpPost.setEntity(postEntity);
            }
            // Caller headers are added after Content-Type, and addHeader appends rather than
            // replaces, so a Content-Type in headers gives the request two such headers.
            addHeaders(headers, httpPost);
            response = httpClient.execute(httpPost);
            //判断返回状态是否为200
            if(response.getStatusLine().getStatusCode() == HttpStatus.SC_OK){
                // Only a 200 response is read; for example a 404 leaves result as "", and its body
                // is still released in the finally block.
                HttpEntity httpEntity = response.getEntity();
                result = EntityUtils.toString(httpEntity, charset);
            }
        } catch(Exception e) {
        	e.printStackTrace();
        	// The exception is printed and then rethrown, so the caller sees the failure and gets
        	// no result.
        	throw e;
        } finally {
        	if (response != null) {
        		// Releases the entity stream before the connection manager is shut down; this is
        		// harmless after EntityUtils.toString has already read it.
        		EntityUtils.consume(response.getEntity());
        	}
        	if (httpClient != null) {
        		// Closes the connections of this call's client; a client is never reused after
        		// this.
        		httpClient.getConnectionManager().shutdown();
        	}
        }
        return result;
    }

    public static String doGet(String url, Map<String, String> params, Map<String,String> headers) throws Exception {
        String result = "";
        HttpClient httpClient = null;
        HttpResponse response = null;
        try {
            //设置请求参数
            HttpParams reqParams = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(reqParams, CONNECTION_TIMEOUT);
            HttpConnectionParams.setSoTimeout(reqParams, SO_TIMEOUT);
            httpClient = new DefaultHttpClient(reqParams);

            // parseParam always starts its output with "?", so url should carry no query string of
            // its own, or the result holds two "?".
            HttpGet httpGet = new HttpGet(url + parseParam(params));
            addHeaders(headers, httpGet);
            response = httpClient.execute(httpGet);
            //判断返回状态是否为200
            if(response.getStatusLine().getStatusCode() == HttpStatus.SC_OK){
                HttpEntity httpEntity = response.getEntity();
                InputStream instream = httpEntity.getContent();
                // The body is decoded as UTF-8 whatever charset the response declares.
                result = IOUtils.toString(instream, "UTF-8");
            }
        } catch(Exception e) {
        	e.printStackTrace();
        	throw e;
        }  finally {
        	if (response != null) {
        		EntityUtils.consume(response.getEntity());
        	}
        	if (httpClient != null) {
        		httpClient.getConnectionManager().shutdown();
        	}
        }
        return result;
    }

    public static String parseParam( Map<String, String> param ) {
    	// A null or empty map yields "", which leaves the URL unchanged in doGet.
    	if ( param == null || param.size() == 0 )
    		return "";
    	StringBuffer urlParam = new StringBuffer();
        urlParam.append("?");
        Set<String> keys = param.keySet();
        for( String key:keys){
            // Keys and values are appended as they are, in the map's iteration order, each
            // followed by "&".
            urlParam.append(key + "=" + param.get(key)) .append("&");
        }
        // Cuts the trailing "&": {a=1, b=2} builds "?a=1&b=2&" and returns "?a=1&b=2".
        return urlParam.substring(0, urlParam.length()-1);
    }
    
    private static void addHeaders(Map<String, String> headers, HttpRequestBase client) {
    	// A null or empty map adds no headers.
    	if ( headers == null || headers.size() == 0 )
    		return ;
    	Set<Entry<String, String>> entrySets = headers.entrySet();
    	for( Entry<String, String> en : entrySets )
    		client.addHeader(en.getKey(), en.getValue());
    }

    /**
     * timeout is in seconds; the method returns the body as text, or null when there is no entity
     * or the call throws.
     */
    public static String post(String url, Map<String,String> headers,
			Map<String, String> params, int timeout) {
        HttpClient httpClient = null;
        try {
            HttpPost post = new HttpPost(url);
            // The seconds are converted to milliseconds (5 becomes 5000) and set both on the
            // request config and on the client parameters below.
            RequestConfig config = RequestConfig.custom()
                    .setConnectTimeout(timeout*1000)
                    .setSocketTimeout(timeout*1000).build();

            post.setConfig(config);
            //添加请求头部
            if (!Check.NuNMap(headers)) {
                Set<Entry<String, String>> items = headers.entrySet();
                for (Entry<String, String> item : items) {
                    // setHeader replaces any earlier header of the same name, unlike addHeaders.
                    post.setHeader(item.getKey(), item.getValue());
                }
            }

            //添加传递参数
            List<NameValuePair> nvps = new ArrayList<NameValuePair>();
            if (!Check.NuNMap(params)) {
                Set<Entry<String, String>> items = params.entrySet();
                for (Entry<String, String> item : items) {
                    nvps.add(new BasicNameValuePair(item.getKey(), item.getValue()));
                }
            }
            // The form entity is set even when params is empty, so an empty form body is sent;
            // names and values are form-encoded as UTF-8.
            post.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));

            //设置请求参数
            HttpParams reqParams = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(reqParams, timeout*1000);
            HttpConnectionParams.setSoTimeout(reqParams, timeout*1000);
            httpClient = new DefaultHttpClient(reqParams);
            HttpResponse response = httpClient.execute(post);

            // 获取响应实体
            HttpEntity respEntity = response.getEntity();
            // There is no status check here, so an error page is returned like any other body.
            if (respEntity != null) {
                InputStream instream = respEntity.getContent();
                String resultStr = IOUtils.toString(instream, "UTF-8");
                logger.info("response resultStr by text:"+ resultStr);
                return resultStr;
            }
            // Reached only when the entity is null; the method then falls through to return null.
            EntityUtils.consume(respEntity);
        } catch (Exception e) {
            // The exception is logged and swallowed, and the method returns null.
            logger.error(e.getMessage(), e);
        } finally {
            if (httpClient != null) {
                httpClient.getConnectionManager().shutdown();
            }
        }
        return null;
    }

    public static String get(String url, Map<String,String> headers, int timeout) {
        HttpClient httpClient = null;
        try {
            HttpGet get = new HttpGet(url);
            RequestConfig config = RequestConfig.custom()
                    .setConnectTimeout(timeout*1000)
                    .setSocketTimeout(timeout*1000).build();

            // Same per-request and per-client timeouts as in post, timeout being in seconds.
            get.setConfig(config);
            //添加请求头部
            if (!Check.NuNMap(headers)) {
                Set<Entry<String, String>> items = headers.entrySet();
                for (Entry<String, String> item : items) {
                    get.setHeader(item.getKey(), item.getValue());
                }
            }

            //设置请求参数
            HttpParams reqParams = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(reqParams, timeout*1000);
            HttpConnectionParams.setSoTimeout(reqParams, timeout*1000);
            httpClient = new DefaultHttpClient(reqParams);
            HttpResponse response = httpClient.execute(get);

            // 获取响应实体
            HttpEntity respEntity = response.getEntity();
            // As in post, the body is returned for any status, and a missing entity yields null.
            if (respEntity != null) {
                InputStream instream = respEntity.getContent();
                String resultStr = IOUtils.toString(instream, "UTF-8");
                logger.info("response resultStr by text:"+ resultStr);
                return resultStr;
            }
            EntityUtils.consume(respEntity);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        } finally {
            if (httpClient != null) {
                httpClient.getConnectionManager().shutdown();
            }
        }
        return null;
    }

    /**
     * Sends the request without a callback and waits for its response, so the client closed in the
     * finally block has sent it. Nothing is handed back to the caller.
     */
    public static void asyncGet(String url) {
        CloseableHttpAsyncClient httpclient = HttpAsyncClients.createDefault();
        // The async client must be started before execute is called.
        httpclient.start();
        HttpGet request = new HttpGet(url);
        try {
            httpclient.execute(request, null).get();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (httpclient != null)
                    httpclient.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Times ten sequential post calls, each with a 5 second timeout, and prints the elapsed
     * milliseconds.
     */
    public static void main(String[] args) {
        long start = System.currentTimeMillis();
        for (int i = 0; i<10; i++) {
            post("http://www.sina.com", null, null, 5);
        }
        long end = System.currentTimeMillis();
        System.out.println("cost:"+(end-start));
    }

    /**
     * Reads the file as UTF-8 and joins its lines with no separators, so a file holding "a", a
     * newline and then "b" gives "ab".
     */
    public static String txt2String(File file){
        StringBuilder result = new StringBuilder();
        InputStreamReader read = null;
        try {
            read = new InputStreamReader(
                    new FileInputStream(file),"utf-8");
            BufferedReader reader = new BufferedReader(read);
            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
        } catch (Exception e) {
            // Errors are printed and not thrown, so a missing file gives "", and a failed read
            // gives the lines read so far.
            e.printStackTrace();
        } finally {
            // Closes the reader and its file stream; read is still null if opening the file
            // failed, and closeQuietly accepts that.
            IOUtils.closeQuietly(read);
        }
        return result.toString();
    }

}
