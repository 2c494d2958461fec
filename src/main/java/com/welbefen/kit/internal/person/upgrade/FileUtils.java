/*
 * Static file helpers: size formatting, copying an asset to a path, two ways of mapping a content
 * Uri to a filesystem path, and classifying documents by file name suffix or MIME type. The
 * methods share no state and do not call each other, apart from bytesToHuman using floatForm.
 * getFilePathForUri catches every exception and returns null when no path can be found.
 */
package com.welbefen.kit.internal.person.upgrade;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore.Images;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.List;

public final class FileUtils {

    /**
     * Picks the largest binary unit (steps of 1024) that does not exceed size and formats the
     * quotient with floatForm. For example, 1536 gives 1536/1024 = 1.5, shown as "1.5 Kb", and
     * 1000 gives "1000 byte". Negative sizes fall into the byte branch.
     */
    public static String bytesToHuman(long size) {
        long kb = 1024;
        long mb = kb * 1024;
        long gb = mb * 1024;
        long tb = gb * 1024;
        long pb = tb * 1024;
        long eb = pb * 1024;

        if (size < kb) {
            return floatForm(size) + " byte";
        } else if (size >= kb && size < mb) {
            return floatForm((double) size / kb) + " Kb";
        } else if (size >= mb && size < gb) {
            return floatForm((double) size / mb) + " Mb";
        } else if (size >= gb && size < tb) {
            return floatForm((double) size / gb) + " Gb";
        } else if (size >= tb && size < pb) {
            return floatForm((double) size / tb) + " Tb";
        } else if (size >= pb && size < eb) {
            return floatForm((double) size / pb) + " Pb";
        } else if (size >= eb) {
            return floatForm((double) size / eb) + " Eb";
        }
        return "???";
    }

    /**
     * Prints at most two decimals and drops trailing zeros, so 2.0 becomes "2" and 1.234 becomes
     * "1.23"; the decimal separator follows the default locale.
     */
    public static String floatForm(double d) {
        return new DecimalFormat("#.##").format(d);
    }

    /**
     * Copies an asset in 1 KB chunks to fileName, overwriting any existing file. The output file
     * is opened first, so if the asset cannot be opened an empty file is left behind and the
     * IOException propagates. The nested finally blocks close the input and then the output on
     * every path.
     */
    public static void copyFileToSD(Context context, String fileName, String assetFileName) throws IOException {
        OutputStream os = new FileOutputStream(fileName);
        try {
            InputStream is = context.getResources().getAssets().open(assetFileName);
            try {
                byte[] buffer = new byte[1024];
                int count = is.read(buffer);
                // read returns -1 at end of stream, which ends the loop.
                while (count > 0) {
                    os.write(buffer, 0, count);
                    count = is.read(buffer);
                }
                os.flush();
            } finally {
                is.close();
            }
        } finally {
            os.close();
        }

    }

    /*
     * get real file path by uri
     */
    public static String getFilePathForUri(Context mContext, Uri uri) {
        try {
            List<PackageInfo> packs = mContext.getPackageManager().getInstalledPackages(PackageManager.GET_PROVIDERS);
            if (packs != null) {
                String fileProviderClassName = FileProvider.class.getName();
                String uri_authority = uri.getAuthority();
                if (uri_authority.startsWith("0@")) {
                    uri_authority = uri_authority.substring(2, uri_authority.length());
                }

                for (PackageInfo pack : packs) {
                    ProviderInfo[] providers = pack.providers;
                    if (providers != null) {
                        for (ProviderInfo provider : providers) {
                            if (uri_authority.equals(provider.authority)) {
                                // Both the AndroidX class name and the support-library name are
                                // accepted, compared case-insensitively.
                                if (provider.name.equalsIgnoreCase(fileProviderClassName) || provider.name.equalsIgnoreCase("android.support.v4.content.FileProvider")) {

                                    try {
                                        Method m_getPathStrategy = FileProvider.class.getDeclaredMethod("getPathStrategy", Context.class, String.class);
                                        m_getPathStrategy.setAccessible(true);
                                        // getPathStrategy is static, hence the null receiver; it
                                        // reads the path configuration declared for this
                                        // authority.
                                        Object pathStrategy = m_getPathStrategy.invoke(null, mContext, uri_authority);

                                        if (pathStrategy != null) {
                                            Class<?> pathStrategyClass = Class.forName(FileProvider.class.getName() + "$PathStrategy");
                                            Method m_getFileForUri = pathStrategyClass.getDeclaredMethod("getFileForUri", Uri.class);
                                            m_getFileForUri.setAccessible(true);

                                            Object fileObj = m_getFileForUri.invoke(pathStrategy, uri);

                                            if (fileObj instanceof File) {
                                                File file = (File) fileObj;
                                                return file.getAbsolutePath();

                                            }
                                        }

                                    } catch (NoSuchMethodException e) {
                                        e.printStackTrace();
                                    } catch (InvocationTargetException e) {
                                        e.printStackTrace();
                                    } catch (IllegalAccessException e) {
                                        e.printStackTrace();
                                    } catch (ClassNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Stops scanning this package's providers after the first
                                // authority match, whether or not a path was found; other packages
                                // are still scanned.
                                break;
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Either a matching name or a matching type is enough, and either may be null. Suffix checks
     * are case-sensitive, so "A.XLS" matches only if fileType is an Excel MIME type.
     */
    public static boolean isMsExcel(String fileName, String fileType) {
        if (!TextUtils.isEmpty(fileName)) {
            if (fileName.endsWith(".xls") || fileName.endsWith(".xlsx"))
                return true;
        }
        if ("application/vnd.ms-excel".equals(fileType) || "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet".equals(fileType))
            return true;
        return false;
    }

    public static boolean isTxt(String fileName, String fileType) {
        if (!TextUtils.isEmpty(fileName)) {
            if (fileName.endsWith(".txt"))
                return true;
        }
        if ("text/plain".equals(fileType))
            return true;
        return false;
    }

    public static boolean isMsPPT(String fileName, String fileType) {
        if (!TextUtils.isEmpty(fileName)) {
            if (fileName.endsWith(".ppt") || fileName.endsWith(".pptx"))
                return true;
        }
        if ("application/vnd.ms-powerpoint".equals(fileType) || "application/vnd.openxmlformats-officedocument.presentationml.presentation".equals(fileType))
            return true;
        return false;
    }

    /**
     * A ".txt" name also counts as Word here, so such a name is accepted by both isTxt and
     * isMsWord; a text/plain type alone is not.
     */
    public static boolean isMsWord(String fileName, String fileType) {
        if (!TextUtils.isEmpty(fileName)) {
            if (fileName.endsWith(".doc") || fileName.endsWith(".docx") || fileName.endsWith(".txt"))
                return true;
        }
        if ("application/msword".equals(fileType) || "application/vnd.openxmlformats-officedocument.wordprocessingml.document".equals(fileType))
            return true;
        return false;
    }

    public static boolean isPDF(String fileName, String fileType) {
        if (!TextUtils.isEmpty(fileName)) {
            if (fileName.endsWith(".pdf"))
                return true;
        }
        if ("application/pdf".equals(fileType))
            return true;
        return false;
    }

    /**
     * Reads the MediaStore DATA column for the Uri and returns the first row's value. It returns
     * null when the query gives no cursor or no rows, or when reading the row throws. managedQuery
     * leaves the cursor's lifecycle to the activity, so it is not closed here.
     */
    public static String getFilePathFromUri(Activity mActivity, Uri uri) {

        String[] proj = {Images.Media.DATA};
        Cursor actualimagecursor = mActivity.managedQuery(uri, proj, null, null, null);
        String actual_image_path = null;
        if (actualimagecursor != null) {
            try {
                // moveToFirst is false for an empty result, leaving the path null.
                if (actualimagecursor.moveToFirst()) {
                    actual_image_path = actualimagecursor.getString(actualimagecursor.getColumnIndexOrThrow(Images.Media.DATA));
                }
            } catch (Exception e) {
                actual_image_path = null;
            }
        }

        return actual_image_path;

    }
}
