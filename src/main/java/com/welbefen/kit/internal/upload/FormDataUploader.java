/*
 * Sends form fields and in-memory files to a URL as one multipart/form-data request, and reports
 * the JSON reply through an MXCommonCallBack. submit opens a connection, through the kit's proxy
 * when VPN is on or directly otherwise. It writes each parameter as a text part, then each
 * FormFile as a file part, then the closing boundary. A 200 body is parsed as JSON and passed to
 * onSuccess; other statuses and exceptions go to mxError, and the finally block disconnects any
 * opened connection.
 */
package com.welbefen.kit.internal.upload;

import android.content.Context;
import android.text.TextUtils;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXCommonCallBack;
import com.welbefen.kit.internal.common.bean.FormFile;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FormDataUploader
{
	
	/**
	 * Each part begins with "--" plus this value, and the body ends with "--" + BOUNDARY + "--".
	 */
	private static final String BOUNDARY = "---------7d4a6d158c9";
	private static final String MULTIPART_FORM_DATA = "multipart/form-data";
	
	public interface HttpCallBackListener
	{
		void onFinish(String response);
		
		void onError(Exception e);
	}
	
	/**
	 * Blocks the calling thread until the response is read. params and files are iterated without
	 * null checks, so both must be non-null, even when empty.
	 */
	public static void submit(Context context, String url, String method, String charset, int connectTimeout,
			Map<String, Object> params, List<FormFile> files, MXCommonCallBack callback)
	{
		
		HttpURLConnection connection = null;
		// Set just before onSuccess, so the catch block does not send a second callback after
		// success has been delivered.
		boolean delivered = false;
		try
		{
			URL orgin_url = new URL(url);
			boolean vpnEnable = MXKit.getInstance().getKitConfiguration().isVpnEnable(context);
			if (vpnEnable)
			{
				connection = MXKit.getInstance().setHttpURLConnectionProxy(orgin_url);
			}
			else
			{
				connection = (HttpURLConnection) orgin_url.openConnection();
			}
			connection.setDoInput(true);
			connection.setDoOutput(true);
			connection.setUseCaches(false);
			connection.setRequestMethod(method);
			connection.setConnectTimeout(connectTimeout);
			connection.setRequestProperty("Connection", "Keep-Alive");
			connection.setRequestProperty("Charset", charset);
			connection.setRequestProperty("Content-Type", MULTIPART_FORM_DATA + "; boundary=" + BOUNDARY);
			StringBuilder sb = new StringBuilder();
			for (Map.Entry<String, Object> entry : params.entrySet())
			{
				sb.append("--");
				sb.append(BOUNDARY);
				sb.append("\r\n");
				sb.append("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n");
				sb.append(entry.getValue());
				sb.append("\r\n");
			}
			DataOutputStream outStream = new DataOutputStream(connection.getOutputStream());
			// Text is encoded with the charset argument, or the platform default when none is
			// given.
			outStream.write(TextUtils.isEmpty(charset) ? sb.toString().getBytes() : sb.toString().getBytes(charset));
			for (FormFile file : files)
			{
				StringBuilder split = new StringBuilder();
				split.append("--");
				split.append(BOUNDARY);
				split.append("\r\n");
				// The file's own name is preferred, and the form name is used when it is empty.
				String formName = TextUtils.isEmpty(file.getName()) ? file.getFormname() : file.getName();
				split.append("Content-Disposition: form-data; name=\"" + formName + "\"; filename=\""
						+ file.getFilname() + "\"\r\n");
				split.append("Content-Type: " + file.getContentType() + "\r\n\r\n");
				// File part headers are encoded with the platform default, whatever charset was
				// passed.
				outStream.write(split.toString().getBytes());
				outStream.write(file.getData(), 0, file.getData().length);
				outStream.write("\r\n".getBytes());
			}
			byte[] end_data = ("--" + BOUNDARY + "--\r\n").getBytes();//定义最后数据分隔线  
			outStream.write(end_data);
			outStream.flush();
			int cah = connection.getResponseCode();
			// Only 200 counts as success. Any other status goes to the catch block, which reports
			// an error with the status code and response body.
			if (cah == 200)
			{
				InputStream is = connection.getInputStream();
				BufferedReader br = new BufferedReader(new InputStreamReader(is));
				String line = "";
				sb = new StringBuilder();
				// Lines are joined with no separators, which still leaves valid JSON text.
				while ((line = br.readLine()) != null)
				{
					sb.append(line);
				}
				if (callback != null)
				{
					// A body that is not valid JSON ends in mxError; an exception thrown by
					// onSuccess does not.
					JSONObject result = new JSONObject(sb.toString());
					delivered = true;
					callback.onSuccess(result);
				}
				outStream.close();
			}
			else
			{
				throw new RuntimeException("HTTP " + cah + ": " + readBody(connection.getErrorStream()));
			}
		}
		catch (Exception e)
		{
			if (callback != null && !delivered)
			{
				MXError error = new MXError();
				error.setMessage(e.getMessage());
				callback.mxError(error);
			}
		}
		finally
		{
			if (connection != null)
				connection.disconnect();
		}
	}
	
	/**
	 * Returns "" for a null stream, since the error stream can be null. Otherwise it joins the
	 * lines without line breaks for the error message.
	 */
	private static String readBody(InputStream is) throws IOException
	{
		if (is == null)
			return "";
		BufferedReader br = new BufferedReader(new InputStreamReader(is));
		StringBuilder body = new StringBuilder();
		String line;
		while ((line = br.readLine()) != null)
		{
			body.append(line);
		}
		return body.toString();
	}
}
