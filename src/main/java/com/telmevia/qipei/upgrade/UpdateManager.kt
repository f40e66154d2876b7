/*
 * Checks a server for a newer app version, offers it in a dialog, downloads the APK into the
 * external cache and hands it to the system installer. checkUpdate keeps the context weakly,
 * fetches version JSON and runs compare; when the installed version is older, initUpDialog shows
 * an UpdateDialog whose confirm button starts downApk. Download progress drives the dialog's
 * progress bar, and completion calls installAPK with the stored context. The listener gets
 * complete(false) when no update applies or the response cannot be parsed. EmptyFragment asks for
 * the unknown-sources permission and then installs, or closes the activity.
 */
package com.telmevia.qipei.upgrade

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.telmevia.qipei.bean.CheckVersionBean
import com.telmevia.qipei.utils.Tools
import com.telmevia.qipei.view.dialog.UpdateDialog
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.DownloadProgressCallBack
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import java.io.File
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * One shared instance from getInstance, whose fields carry state across the asynchronous check,
 * dialog and download steps; calling checkUpdate again replaces the stored context.
 */
class UpdateManager private constructor() {
    /**
     * Held weakly so the manager does not keep an Activity alive; once the context is collected,
     * installAPK receives null and does nothing.
     */
    private var contextWeak: WeakReference<Context>? = null
    private var updateDialog: UpdateDialog? = null
    private var listener: UpListener? = null
    companion object {
        private var manager: UpdateManager? = null
        fun getInstance(): UpdateManager {
            if (manager == null) {
                manager = UpdateManager()
            }
            return manager!!
        }

        /**
         * Looks for update.apk in the external cache directory, where downApk saves it; does
         * nothing if the file is missing or context is null.
         */
        fun installAPK(context: Context?) {
            val apkPath =
                ((context?.externalCacheDir?.absolutePath) + File.separator + "update.apk")
            val file = File(apkPath)
            if (file.exists() && context != null) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // From Android N a file URI cannot be passed to other apps, so FileProvider
                // supplies a content URI; the authority must match the provider declared in the
                // manifest.
                val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(context, "com.telmevia.qipei.fileProvider", file)
                } else {
                    Uri.fromFile(file)
                }
                intent.setDataAndType(uri, "application/vnd.android.package-archive")
                context.startActivity(intent)
                // After the installer starts, the hosting Activity, if one is found, is finished.
                getActivity(context)?.finish()
            }
        }

        /**
         * Unwraps ContextWrapper layers until an Activity is reached; a null context, or a base
         * context that is neither, makes the cast throw, and null is returned.
         */
        fun getActivity(context: Context?): Activity? {
            var context1 = context
            try {
                while (context1 !is Activity) context1 = (context1 as ContextWrapper).baseContext
            } catch (exception: Exception) {
                return null
            }
            return context1 as Activity
        }
    }

    /**
     * Fragment that opens the install-from-unknown-sources setting; isForceUpdate comes from the
     * "isForceUpdate" argument and defaults to false.
     */
    class EmptyFragment : Fragment() {
        private var isForceUpdate = false

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            if (arguments != null) {
                isForceUpdate = arguments!!.getBoolean("isForceUpdate", false)
            }

            // The package URI opens the setting page for this app rather than the general list.
            val uri = Uri.parse("package:" + requireContext().packageName)
            startActivityForResult(
                Intent(
                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    uri
                ), 0x2711
            )
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            // Installs only when the request code matches and the permission is now granted;
            // otherwise a forced update closes the activity.
            if (requestCode == 0x2711 && requireActivity().packageManager.canRequestPackageInstalls()) {
                installAPK(context)
            } else if (isForceUpdate) {
                requireActivity().finish()
            }
        }
    }

    /**
     * Sends a GET with no parameters; the response's "data" field is a JSON string that Gson turns
     * into CheckVersionBean.
     */
    fun checkUpdate(context: Context) {
        contextWeak = WeakReference(context)
        val params = HashMap<String, String>()
        EasyHttp
            .get("https://www.update-server.example/app/sys/version/get")
            .params(params)
            .execute(object : SimpleCallBack<String?>() {
                override fun onError(e: ApiException?) {
                }

                override fun onSuccess(t: String?) {
                    try {
                        val jsonObject = JSONObject(t!!)
                        // getInt throws if "code" is absent or not numeric, which lands in the
                        // catch and reports complete(false); the value is otherwise ignored.
                        jsonObject.getInt("code")
                        val data = jsonObject.getString("data")
                        val bean = Gson().fromJson(data, CheckVersionBean::class.java)
                        // Example: installed "1.2" against server "1.10" compares 2 < 10, gives -1
                        // and leads to the dialog.
                        val result = compare(context, bean?.version)
                        if (result == -1) { // -1: the installed app is older than the server's version
                            // A null url shows no dialog and does not call the listener.
                            bean?.url?.let { initUpDialog(context, it) }
                        } else {
                            listener?.complete(false)
                        }
                    } catch (e: Exception) {
                        listener?.complete(false)
                        e.printStackTrace()
                    }
                }

            })
    }

    private fun downApk(context: Context, url: String) {
        // The fixed name update.apk lets installAPK find the file by path alone.
        EasyHttp.downLoad(url).saveName("update.apk")
            .savePath(context.externalCacheDir?.absolutePath)
            .execute(object : DownloadProgressCallBack<String?>() {

                override fun onError(e: ApiException?) {
                }

                override fun onStart() {
                }

                override fun onComplete(path: String?) {
                    // Installation finds the file by its fixed name, not by the returned path.
                    checkInstallPermission()
                }

                override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
                    updateDialog?.upProgress(bytesRead, contentLength)
                }

            })
    }

    fun setUpListener(listener: UpListener): UpdateManager {
        this.listener = listener
        return this
    }

    interface UpListener {
        fun complete(status: Boolean)
    }

    /**
     * Each call makes a new dialog and replaces the reference used for progress; only status true
     * starts the download.
     */
    private fun initUpDialog(context: Context?, url: String) {
        context?.let {
            updateDialog = UpdateDialog(context)
            updateDialog?.setListener(object : UpdateDialog.UpListener {
                override fun complete(status: Boolean) {
                    if (status) {
                        downApk(context, url)
                    }
                }
            })
            updateDialog?.show()
        }
    }

    /**
     * 比较版本号的大小
     *
     * @param context 用于读取app版本号
     * @param version2 后台返回的版本号
     * @return 0代表相等，1代表app版本号大于version2，-1代表app版本号小于version2
     */
    private fun compare(context: Context, version2: String?): Int {
        // Segments are compared as numbers, so "1.10" beats "1.9"; when the shared segments are
        // equal, the longer version wins, as "2.0.1" over "2.0" gives 1. A null version2 or a
        // non-numeric segment throws, and 0 is returned, which checkUpdate treats as no update.
        try {
            val version1 = Tools.getVersion(context)
            val versionArr1 = version1.split("\\.".toRegex()).toTypedArray()
            val versionArr2 = version2!!.split("\\.".toRegex()).toTypedArray()
            val minLen = Math.min(versionArr1.size, versionArr2.size)
            for (i in 0 until minLen) {
                val value1 = versionArr1[i].toInt()
                val value2 = versionArr2[i].toInt()
                if (value1 > value2) {
                    return 1
                } else if (value1 < value2) {
                    return -1
                }
            }
            return if (versionArr1.size > versionArr2.size) {
                1
            } else if (versionArr1.size < versionArr2.size) {
                -1
            } else {
                0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    private fun checkInstallPermission() {
        // Passes the context stored by checkUpdate to installAPK.
        installAPK(contextWeak?.get())
    }
}
