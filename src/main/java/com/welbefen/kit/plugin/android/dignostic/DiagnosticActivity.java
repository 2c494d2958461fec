/*
 * Hosts a set of diagnostic tools: log upload as a zip, push token checks, map and UMENG_APPKEY
 * lookups from manifest metadata, tus and tunnel diagnostics, an upload chunk-size editor, and a
 * hidden export of local databases. Tus and tunnel results reach the screen through the static
 * DiagnosisManager.iDiagnosisMsgPass hook, which onResume installs and onDestroy clears, so
 * messages only append to the result view while this activity owns the hook. When no user is
 * signed in, onCreate, onActivityResult and onDestroy are also passed to the kit's tab status
 * listener. Each network or upload action disables its button until its callback re-enables it.
 */
package com.welbefen.kit.plugin.android.dignostic;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.upload.HttpFileUploader;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.SmtpDiagnosticActivity;
import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.Preferences;
import com.welbefen.kit.mail.k9.mail.store.LockableDatabase;
import com.welbefen.kit.mail.k9.mail.store.StorageManager;
import com.welbefen.kit.permission.rom.RomUtils;
import com.welbefen.kit.ui.widget.MXButton;
import com.welbefen.kit.ui.widget.MXVariableEditText;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.utils.logutils.LogConfigurator;
import com.welbefen.kit.utils.logutils.LogUploader;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Screen that wires each diagnostic button in onCreate to a private test method and shows outcomes
 * in colored result text views or toasts.
 */
public class DiagnosticActivity extends BaseActivity {

	public static final String TAG = "DiagnosticActivity";

	/**
	 * Set by uploadLog and read again in the upload's onComplete callback to delete the local zip,
	 * so both must see the same path.
	 */
	private String zipFileFullPath = "";

	private String fileName = "";

	private String loginName;

	private String packageName;

	private MXButton uploadBtn;

	private MXButton miPushBtn;
	private MXVariableTextView mx_mi_push_result;
	private RelativeLayout mx_mi_push_rl;
	private MXVariableTextView mx_push_result;
	private RelativeLayout mx_push_rl;
	/**
	 * Preference key that testDeviceToken passes to MXAPI.getValue to read the stored device push
	 * token.
	 */
	public static final String MX_PUSH_ASSISTENT_PREFERENCE_TOKEN = "MX_PUSH_ASSISTENT_PREFERENCE_TOKEN";
	private MXButton pushBtn;
	private MXButton mapBtn;
	private MXVariableTextView mx_map_result;
	private MXButton umengBtn;
	private MXVariableTextView mx_umeng_result;
	/**
	 * Kit-level listener that receives lifecycle events from this screen only while MXAPI reports
	 * no current user; null when the kit has none registered.
	 */
	private MXKit.MXTabActivityStatusListener tabListener;
	private RelativeLayout title_container;
	private MXButton exportButton;
	private MXVariableEditText mx_tus_chunk_size;
	private MXButton mx_btn_chunk_size;
	private Button tusDiagnosisBtn;
	private Button tunnelDiagnosisBtn;
	private TextView diagnosisResult;
	private MXButton mqttmsgCheckBtn;
	private MXButton diagnosis_mail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mx_activity_diagnostic);

		uploadBtn = (MXButton) findViewById(R.id.mx_upload);
		uploadBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				uploadLog();
			}
		});

		miPushBtn = (MXButton) findViewById(R.id.mx_mi_push);
		miPushBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				testMIPush();
			}
		});
		mx_mi_push_result = (MXVariableTextView) findViewById(R.id.mx_mi_push_result);
		mx_push_result = (MXVariableTextView) findViewById(R.id.mx_push_result);
		mx_map_result = (MXVariableTextView) findViewById(R.id.mx_map_result);
		mx_umeng_result = (MXVariableTextView) findViewById(R.id.mx_umeng_result);
		tusDiagnosisBtn = findViewById(R.id.diagnosis_tus);
		tunnelDiagnosisBtn = findViewById(R.id.diagnosis_tunnel);
		diagnosisResult = findViewById(R.id.diagnosis_result);
		mqttmsgCheckBtn = (MXButton) findViewById(R.id.mx_mqtt_msg);
		diagnosis_mail = findViewById(R.id.diagnosis_mail);
		// The tunnel diagnosis button appears only when the kit configuration reports VPN enabled
		// for this context.
		if (MXKit.getInstance().getKitConfiguration().isVpnEnable(DiagnosticActivity.this)) {
			tunnelDiagnosisBtn.setVisibility(View.VISIBLE);
		} else {
			tunnelDiagnosisBtn.setVisibility(View.GONE);
		}
		pushBtn = (MXButton) findViewById(R.id.mx_push);
		pushBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				testDeviceToken();
			}
		});

		mapBtn = (MXButton) findViewById(R.id.mx_map);
		mapBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The map adapter builds a map view and reports the result through
				// TestMapResultCallBack; both outcomes append the manifest map key so a wrong or
				// empty key can be seen next to the result.
				MXUIEngine.getInstance().getChatManager().getLocationMapAdapterLisener().getAdapter().getMapView(
						DiagnosticActivity.this, savedInstanceState,
						new TestMapResultCallBack() {
							@Override
							public void success(String key) {
								mx_map_result
										.setTextColor(getResources()
												.getColor(R.color.colorpicker_green));
								mx_map_result.setText(key + "key:" + getMapKey());
							}

							@Override
							public void fail(String key, String error) {
								mx_map_result
										.setTextColor(getResources()
												.getColor(R.color.colorpicker_red));
								mx_map_result.setText(key + "key:" + getMapKey() + "," + error);
							}
						});
			}
		});

		umengBtn = (MXButton) findViewById(R.id.mx_umeng);
		umengBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mx_umeng_result.setText("key:" + getUmengKey());
			}
		});

		// Forwarding onCreate only when no user is signed in mirrors the same check in
		// onActivityResult and onDestroy, so the listener sees a matching set of calls.
		tabListener = MXKit.getInstance().getTabActivityStatusListener();
		if (MXAPI.getInstance(this).currentUser() == null) {
			if (tabListener != null) {
				tabListener.onCreate(this);
			}
		}
		mx_push_rl = (RelativeLayout) findViewById(R.id.mx_push_rl);
		mx_mi_push_rl = (RelativeLayout) findViewById(R.id.mx_mi_push_rl);

		// Without a tab listener the generic push test row is hidden.
		if (tabListener == null) {
			mx_push_rl.setVisibility(View.GONE);
		}

		try {
			// Class.forName throws ClassNotFoundException when the push helper class is absent
			// from the build, and the catch below then hides the row; when present,
			// RomUtils.checkIsMiuiRom decides which of the two push rows is shown.
			Class cls = Class.forName("com.welbefen.kit.push.assist.xiaomi.XiaomiPushHelper");
			if (cls == null) {
				mx_mi_push_rl.setVisibility(View.GONE);
			} else {
				//小米手机上才显示推送测试
				if (RomUtils.checkIsMiuiRom()) {
					mx_push_rl.setVisibility(View.GONE);
					mx_mi_push_rl.setVisibility(View.VISIBLE);
				} else {
					mx_mi_push_rl.setVisibility(View.GONE);
				}

			}
		} catch (Exception e) {
			MXLog.d(TAG, e.toString());
			mx_mi_push_rl.setVisibility(View.GONE);
		}

		title_container = (RelativeLayout) findViewById(R.id.title_container);
		exportButton = (MXButton) findViewById(R.id.export_database);
		mx_tus_chunk_size = (MXVariableEditText) findViewById(R.id.mx_tus_chunk_size);
		mx_btn_chunk_size = (MXButton) findViewById(R.id.mx_btn_chunk_size);
		initExportButtonEvent();
		initTusSetting();
		tunnelDiagnosisBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DiagnosisManager.startTunnelDiagnosis();
				diagnosisResult.setText("");
			}
		});
		tusDiagnosisBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DiagnosisManager.startTusDiagnosis(DiagnosticActivity.this);
				diagnosisResult.setText("");
			}
		});
		mqttmsgCheckBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(
						DiagnosticActivity.this,
						MXAutoCheckMqttMsgActivity.class);
				startActivity(intent);
			}
		});

		// Opens the SMTP diagnostic screen.
		diagnosis_mail.setOnClickListener( v -> {
			startActivity(new Intent(this, SmtpDiagnosticActivity.class));
		});
	}

	/**
	 * Shows the configured upload chunk size and saves a new value from the edit text when the
	 * save button is pressed.
	 */
	private void initTusSetting() {
		int uploadChunkSize = MXKit.getInstance().getKitConfiguration().getUploadChunkSize(this);
		mx_tus_chunk_size.setText(String.valueOf(uploadChunkSize));
		mx_btn_chunk_size.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Integer.valueOf throws NumberFormatException on empty or non-numeric text such
				// as "abc", which lands in the catch and shows the error toast without changing
				// the setting.
				try {
					String text = String.valueOf(mx_tus_chunk_size.getText());
					Integer chunk = Integer.valueOf(text);
					MXKit.getInstance().getKitConfiguration().setUploadChunkSize(chunk);
					ToastUtils.toast("修改成功", ToastUtils.ToastType.SUCCESS);
				} catch (Exception e) {
					ToastUtils.toast("修改失败，请检查输入是否合法", ToastUtils.ToastType.ERROR);
				}
			}
		});
	}

	/**
	 * Builds the zip path as <sdCardFolder>/<packageName>_<loginName>.zip, e.g. "pkg_user1.zip",
	 * then hands it to LogUploader and reacts to its callbacks.
	 */
	protected void uploadLog() {
		String zipFileName;
		// If there is no cached current user or package info the lookup throws, the error is
		// logged and the method returns before the button is disabled, so nothing is uploaded.
		try {
			String currentLoginName = MXCacheManager.getInstance().getCurrentUser().getLogin_name();
			String pkgInfo = WBSysUtils.getCurrentPackageInfo(getBaseContext()).packageName;
			zipFileName = pkgInfo + "_" + currentLoginName + ".zip";

			zipFileFullPath = MXKit.getInstance().getKitConfiguration().getSdCardFolder() + File.separator
					+ zipFileName;
		} catch (Exception e) {
			MXLog.log("error", "[DiagnosticActivity][uploadLog]  upload fail error is {}",
					e);
			return;
		}

		// The button stays disabled until onFail or onComplete re-enables it, so repeated taps
		// cannot start overlapping uploads.
		uploadBtn.setClickable(false);
		uploadBtn.setEnabled(false);
		LogUploader.getInstance().uploadLog(getBaseContext(), null, zipFileFullPath, zipFileName,
				new HttpFileUploader.UploadCallback() {

					@Override
					public void onSingleComplete(UploadFileWrapper wrapper, String error) {
						MXLog.i(TAG, "[onSingleComplete]");

					}

					@Override
					public void onReupload(UploadFileWrapper wrapper) {
						MXLog.i(TAG, "[onReupload]");
					}

					@Override
					public void onProgress(UploadFileWrapper wrapper) {
						Log.i(TAG, "[onProgress]");
						// Percentage from bytes sent over file length, e.g. startIndex 2500 of
						// 10000 gives 2500 * 100 / 10000 = 25; the 100L literal keeps the
						// multiplication in long arithmetic.
						long progress = wrapper.getStartIndex() * 100L / wrapper.getFileLength();

						MXLog.log("mxdebug",
								"[uploadLog]Diagnostic uploaded:{} and progress:{}",
								wrapper.getStartIndex(), progress);
					}

					@Override
					public void onFail(final UploadFileWrapper wrapper, MXError e) {

						MXLog.i(TAG, "[onFail]");

						// Upload callbacks may arrive off the main thread, so the button and toast
						// updates are posted with runOnUiThread.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								uploadBtn.setEnabled(true);
								uploadBtn.setClickable(true);
								ToastUtils.toast(getString(R.string.mx_log_file_upload_fail),
										ToastUtils.ToastType.ERROR);
							}
						});
					}

					@Override
					public void onComplete(UploadFileWrapper wrapper) {
						Log.i(TAG, "[fileInfo]");

						MXLog.log("mxdebug",
								"[uploadLog]Diagnostic onComplete");
						// After a successful upload the local zip is deleted; a failure to delete
						// is only logged and the success toast still shows.
						try {
							File file = new File(zipFileFullPath);
							if (file.exists()) {
								file.delete();
							}
						} catch (Exception e) {
							MXLog.e("mx_app_warning", e);
						}
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								uploadBtn.setEnabled(true);
								uploadBtn.setClickable(true);
								ToastUtils.toast("上传成功！", ToastUtils.ToastType.SUCCESS);
							}
						});
					}

				});

	}

	/**
	 * Writes a fresh appinfo.txt in the log folder describing the device, OS and app build, and
	 * stores the package name in the packageName field as a side effect.
	 */
	private void addAppInfo(Context context) throws IOException,
			PackageManager.NameNotFoundException {
		String logFilePath = LogConfigurator.getLogPath() + File.separator + "appinfo.txt";
		File file = new File(logFilePath);

		// Deleting and recreating the file means each call starts from an empty file even though
		// the writer below opens it in append mode.
		if (file.exists()) {
			file.delete();
		}
		file.createNewFile();

		try {
			BufferedWriter buf = new BufferedWriter(new FileWriter(file, true));
			buf.append("UPLOAD DATE: " + SystemDateUtils.getNowDateString());
			buf.newLine();

			buf.append("MOBILE BRAND: " + android.os.Build.BRAND);
			buf.newLine();

			buf.append("PRODUCT MODEL: " + Build.MODEL);
			buf.newLine();

			buf.append("SDK VERSION: " + Build.VERSION.SDK_INT);
			buf.newLine();

			buf.append("OS VERSION: " + Build.VERSION.RELEASE);
			buf.newLine();

			PackageInfo packageInfo = WBSysUtils.getCurrentPackageInfo(context);
			// The package name is kept on the instance in addition to being written to the file.
			this.packageName = packageInfo.packageName;
			buf.append("APP PACKAGE NAME: " + this.packageName);
			buf.newLine();

			buf.append("APP  NAME: "
					+ packageInfo.applicationInfo.loadLabel(getPackageManager())
							.toString());
			buf.newLine();

			buf.append("APP  VERSION NAME: " + packageInfo.versionName);
			buf.newLine();

			buf.append("APP  VERSION CODE: " + packageInfo.versionCode);
			buf.newLine();
			buf.append("LOGIN NAME: " + loginName);
			buf.flush();
			buf.close();
		} catch (IOException e) {
			MXLog.e("mx_app_warning", e);
		}
	}

	/**
	 * 接收诊断信息并显示在结果区域
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Resetting the tap counter here means the hidden export sequence starts over each time
		// the screen returns to the foreground.
		CLICK_NUM = 0;
		// Installs the hook that DiagnosisManager uses to deliver tus and tunnel messages; it
		// replaces any previous hook and is cleared in onDestroy.
		DiagnosisManager.iDiagnosisMsgPass = new IDiagnosisMsgPass() {
			@Override
			public void tusMsg(String msg) {
				// Posting to the main looper lets the result view be updated whatever thread
				// DiagnosisManager calls from.
				Handler handler = new Handler(getMainLooper());
				handler.post(new Runnable() {
					@Override
					public void run() {
						diagnosisResult.setVisibility(View.VISIBLE);
						// Appends the message to the existing text, adding a line break only when
						// text is already present, e.g. "A" then "B" gives "A\r\nB"; the start
						// buttons clear the text first so each run begins empty.
						String s = diagnosisResult.getText().toString();
						if (TextUtils.isEmpty(s)) {
							s += msg;
						} else {
							s += "\r\n" + msg;
						}
						diagnosisResult.setText(s);
					}
				});
			}
			@Override
			public void tunnelMsg(String msg) {
				Handler handler = new Handler(getMainLooper());
				handler.post(new Runnable() {
					@Override
					public void run() {
						diagnosisResult.setVisibility(View.VISIBLE);
						String s = diagnosisResult.getText().toString();
						if (TextUtils.isEmpty(s)) {
							s += msg;
						} else {
							s += "\r\n" + msg;
						}
						diagnosisResult.setText(s);
					}
				});
			}
		};
	}

	/**
	 * Static counter of title taps, shared by every instance and reset by onResume and by the
	 * delayed runnable.
	 */
	private static int CLICK_NUM = 0;

	private void initExportButtonEvent() {
		title_container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The first tap of a sequence schedules a reset of the counter 3 seconds later, so
				// the taps must all fall inside that window.
				if (CLICK_NUM == 0) {
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							CLICK_NUM = 0;
						}
					}, 3 * 1000);
				}
				// Taps raise the counter from 0 to 5, so the sixth tap within the window reaches
				// the else branch and reveals the export button; it stays visible after the
				// counter resets.
				if (CLICK_NUM < 5) {
					CLICK_NUM++;
				} else {
					//显示按钮
					exportButton.setVisibility(View.VISIBLE);
					exportButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							//导出数据库文件到log文件夹
							String logFilePath = LogConfigurator.getLogPath() + File.separator + "db";
							File file = new File(logFilePath);
							if (file.exists()) {
								file.delete();
							}
							file.mkdir();
							//导出消息数据库
							try {
								copyConversationDataBase(DiagnosticActivity.this, file);
							} catch (Exception e) {
								MXLog.e("mx_app_warning", e);
							}

							//导出偏好设置数据库
							try {
								copyPreferenceDataBase(DiagnosticActivity.this, file);
								//导出本地缓存数据库
								copyLocalCacheDataBase(DiagnosticActivity.this, file);
							} catch (Exception e) {
								MXLog.e("mx_app_warning", e);
							}

							//导出邮件数据库
							try {
								copyLocalMailDataBase(DiagnosticActivity.this, file);
							} catch (Exception e) {
								MXLog.e("mx_app_warning", e);
							}

							//导出推送消息数据库
							try {
								copyLocalMqttMsgDataBase(DiagnosticActivity.this, file);
							} catch (Exception e) {
								MXLog.e("mx_app_warning", e);
							}

							ToastUtils.toast("导出成功", ToastUtils.ToastType.SUCCESS);
						}
					});
				}

			}
		});
	}


	/**
	 * Copies CONVERSATION_CIPHERED.db byte for byte from the app ROM cache's databases folder into
	 * the target folder under the same name; an existing copy is overwritten.
	 */
	private static void copyConversationDataBase(Context context, File file) throws IOException {
		//复制消息数据库到目标文件夹下
		InputStream error_dbOin = null;
		error_dbOin = new FileInputStream(new File(MXKit.getInstance().getKitConfiguration().getAppRomCache() + "/databases/CONVERSATION_CIPHERED.db"));
		OutputStream error_dbOos = new FileOutputStream(new File(file, "CONVERSATION_CIPHERED.db"));
		byte[] buffer = new byte[1024];
		int length = -1;
		// read returns -1 at end of file, which ends the loop; each pass writes only the bytes
		// actually read.
		while ((length = error_dbOin.read(buffer)) > 0) {
			error_dbOos.write(buffer, 0, length);
		}
		error_dbOos.flush();
		error_dbOos.close();
		error_dbOin.close();
	}

	/**
	 * Same byte copy as copyConversationDataBase, for PREFERENCE_CIPHERED.db.
	 */
	private static void copyPreferenceDataBase(Context context, File file) throws IOException {
		//复制偏好设置数据库到目标文件夹下
		InputStream preferenceOins = null;
		preferenceOins = new FileInputStream(new File(MXKit.getInstance().getKitConfiguration().getAppRomCache() + "/databases/PREFERENCE_CIPHERED.db"));
		OutputStream preferenceOos = new FileOutputStream(new File(file, "PREFERENCE_CIPHERED.db"));
		byte[] buffer = new byte[1024];
		int length = -1;
		while ((length = preferenceOins.read(buffer)) > 0) {
			preferenceOos.write(buffer, 0, length);
		}
		preferenceOos.flush();
		preferenceOos.close();
		preferenceOins.close();
	}

	/**
	 * Same byte copy as copyConversationDataBase, for LOCALCACHE_CIPHERED.db.
	 */
	private static void copyLocalCacheDataBase(Context context, File file) throws IOException {
		//复制本地缓存数据库到目标文件夹下
		InputStream locolCacheOins = null;
		locolCacheOins = new FileInputStream(new File(MXKit.getInstance().getKitConfiguration().getAppRomCache() + "/databases/LOCALCACHE_CIPHERED.db"));
		OutputStream locolCacheOos = new FileOutputStream(new File(file, "LOCALCACHE_CIPHERED.db"));
		byte[] buffer = new byte[1024];
		int length = -1;
		while ((length = locolCacheOins.read(buffer)) > 0) {
			locolCacheOos.write(buffer, 0, length);
		}
		locolCacheOos.flush();
		locolCacheOos.close();
		locolCacheOins.close();
	}

	/**
	 * For each mail account, copies its local store database to <target>/<email>/MX_MAIL.db and
	 * its attachment directory to <target>/<email>/attach; errors are logged and not rethrown.
	 */
	private static void copyLocalMailDataBase(Context context, File file) {
		try {
			Preferences preferences = Preferences.getPreferences(context);
			Account[] accounts = preferences.getAccounts();
			// The try surrounds the whole loop, so an exception on one account stops the copying
			// of every account after it.
			for (int i = 0; i < accounts.length; i++) {
				LockableDatabase dataBase = accounts[i].getLocalStore().getDatabase();
				StorageManager storageManager = StorageManager.getInstance(MXMail.app);
				File databaseFile = storageManager.getDatabase(accounts[i].getUuid(), dataBase.getStorageProviderId());
				File attachmentDirectory = storageManager.getAttachmentDirectory(accounts[i].getUuid(), dataBase.getStorageProviderId());
				// Per-account folders are named by the account's email address, so two accounts
				// with the same email share one folder.
				File rootDir = new File(file + File.separator + accounts[i].getEmail());
				if (!rootDir.exists()) {
					rootDir.mkdir();
				}
				File attachFile = new File(rootDir + File.separator + "attach");
				if (!attachFile.exists()) {
					attachFile.mkdir();
				}
				InputStream inputStream = new FileInputStream(databaseFile);
				OutputStream outputStream = new FileOutputStream(new File(rootDir, "MX_MAIL.db"));
				// Mail databases are copied with a 10 KB buffer rather than the 1 KB used for the
				// other databases.
				byte[] buffer = new byte[1024 * 10];
				int length = -1;
				while ((length = inputStream.read(buffer)) > 0) {
					outputStream.write(buffer, 0, length);
				}
				outputStream.flush();
				outputStream.close();
				inputStream.close();
				FileUtils.copyFileOrDir(attachmentDirectory, new File(rootDir + File.separator + "attach"));
			}
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
		}
	}

	/**
	 * Same byte copy as copyConversationDataBase, for MQTT_PUSH_MSG_CIPHERED.db, but any error is
	 * logged here instead of being thrown to the caller.
	 */
	private static void copyLocalMqttMsgDataBase(Context context, File file) {

		try {
			//复制推送消息数据库到目标文件夹下
			InputStream locolCacheOins = null;
			locolCacheOins = new FileInputStream(new File(MXKit.getInstance().getKitConfiguration().getAppRomCache() + "/databases/MQTT_PUSH_MSG_CIPHERED.db"));
			OutputStream locolCacheOos = new FileOutputStream(new File(file, "MQTT_PUSH_MSG_CIPHERED.db"));
			byte[] buffer = new byte[1024];
			int length = -1;
			while ((length = locolCacheOins.read(buffer)) > 0) {
				locolCacheOos.write(buffer, 0, length);
			}
			locolCacheOos.flush();
			locolCacheOos.close();
			locolCacheOins.close();
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
		}
	}


	/**
	 * 获取APPId
	 */
	private int getAppId() {
		// Reads an integer app id from this package's manifest metadata; NameNotFoundException is
		// logged and gives 0.
		try {
			ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA);
			// Bundle.getInt returns 0 when the key is absent, which testDeviceToken treats as a
			// failure because it requires appId > 0.
			int appId = appInfo.metaData.getInt("com.huawei.hms.client.appid");
			return appId;
		} catch (PackageManager.NameNotFoundException e) {
			MXLog.e("mx_app_warning", e);
		}
		return 0;
	}

	/**
	 * 获取高德地图key
	 */
	private String getMapKey() {
		// Reads the map API key string from manifest metadata; returns the empty string if the
		// package lookup fails, and null if the entry is absent.
		try {
			ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA);
			String mapKey = appInfo.metaData.getString("com.amap.api.v2.apikey");
			return mapKey;
		} catch (PackageManager.NameNotFoundException e) {
			MXLog.e("mx_app_warning", e);
		}
		return "";
	}

	/**
	 * 获取友盟key
	 */
	private String getUmengKey() {
		// Reads UMENG_APPKEY from manifest metadata in the same way as getMapKey.
		try {
			ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA);
			String mapKey = appInfo.metaData.getString("UMENG_APPKEY");
			return mapKey;
		} catch (PackageManager.NameNotFoundException e) {
			MXLog.e("mx_app_warning", e);
		}
		return "";
	}

	/**
	 * Reads the stored "mi_push_id" registration id and shows green success text when a value
	 * exists, red failure text when it is null.
	 */
	private void testMIPush() {
		String token = MXAPI.getInstance(this).getValue(this, "mi_push_id");
		if (token != null) {
			mx_mi_push_result.setText("成功! RegId:" + token);
			mx_mi_push_result
					.setTextColor(getResources().getColor(R.color.colorpicker_green));
		} else {
			mx_mi_push_result.setText("失败! RegId:" + token);
			mx_mi_push_result.setTextColor(getResources().getColor(R.color.colorpicker_red));
		}
	}

	/**
	 * Checks the push token in stages: app id, then stored token, then, only for a signed-in user,
	 * a server registration call; each exit re-enables the button.
	 */
	private void testDeviceToken() {
		pushBtn.setClickable(false);
		final int appId = getAppId();
		final String token = MXAPI.getInstance(this).getValue(this,
				MX_PUSH_ASSISTENT_PREFERENCE_TOKEN);
		MXLog.i(TAG,"[testDeviceToken] appId is "+appId+" and token is "+token);
		// A non-positive app id, including the 0 from a missing metadata entry or failed lookup,
		// ends the check before the token is examined.
		if (appId <= 0) {
			mx_push_result.setText("失败！appId=" + appId);
			mx_push_result.setTextColor(getResources().getColor(R.color.colorpicker_red));
			pushBtn.setClickable(true);
			return;
		}

		// TextUtils.isEmpty covers both a null and an empty stored token.
		if (TextUtils.isEmpty(token)) {
			mx_push_result.setText("失败！token:" + token);
			mx_push_result.setTextColor(getResources().getColor(R.color.colorpicker_red));
			pushBtn.setClickable(true);
			return;
		}

		// With no signed-in user there is nothing to register, so a present token alone counts as
		// success and no request is sent.
		if (MXAPI.getInstance(this).currentUser() == null && !TextUtils.isEmpty(token)) {
			mx_push_result.setText("成功! " + "设备推送token：" + token + ",appId：" + appId);
			mx_push_result.setTextColor(getResources().getColor(R.color.colorpicker_green));
			pushBtn.setClickable(true);
			return;
		}

		// Querys and fileNames are empty because the request carries only form parameters.
		final List<NameValuePair> params = new ArrayList<NameValuePair>();
		final TreeMap<String, String> querys = new TreeMap<String, String>();
		final ArrayList<String> fileNames = new ArrayList<String>();
		params.add(new BasicNameValuePair("device_token", token));
		params.add(new BasicNameValuePair("push_app_id", appId + ""));
		// Sends the token and app id to the registry endpoint with android_type fixed at "2";
		// success or failure is shown from the server response.
		params.add(new BasicNameValuePair("android_type", "2"));

		MXAPI.getInstance(this).invokeRequest("POST", "/api/v1/push/registry", params, querys,
				fileNames, new MXRequestCallBack(this) {
					@Override
					public void onSuccess(String result) {
						pushBtn.setClickable(true);
						MXLog.i(TAG,"testDeviceToken onSuccess result is "+result);
						mx_push_result.setText("成功! 设备推送token是：" + token);
						mx_push_result.setTextColor(getResources().getColor(
								R.color.colorpicker_green));
					}

					@Override
					public void onFailure(MXError error) {
						pushBtn.setClickable(true);
						MXLog.i(TAG,"testDeviceToken onFailure error is "+error.getMessage());
						mx_push_result.setText("失败！" + error.getMessage());
						mx_push_result
								.setTextColor(getResources().getColor(R.color.colorpicker_red));
					}
				});

	}

	/**
	 * Callback that the map adapter's getMapView reports to: success with a label, or fail with a
	 * label and an error message.
	 */
	public interface TestMapResultCallBack {
		public void success(String str);

		public void fail(String str, String errorMessage);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result forwarding follows the same no-user condition as onCreate.
		if (MXAPI.getInstance(this).currentUser() == null) {
			if (tabListener != null) {
				tabListener.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static hook stops DiagnosisManager from posting messages to this activity's
		// views once it is destroyed.
		DiagnosisManager.iDiagnosisMsgPass = null;
		if (MXAPI.getInstance(this).currentUser() == null) {
			if (tabListener != null) {
				tabListener.onDestroy(this);
			}
		}
	}
}
