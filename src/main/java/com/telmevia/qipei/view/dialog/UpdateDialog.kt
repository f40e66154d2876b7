/*
 * Dialog with confirm and cancel buttons and a download progress bar; clicks report the choice
 * through UpListener, which must be set with setListener, and UpdateManager feeds progress through
 * upProgress.
 */
package com.telmevia.qipei.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.ProgressBar
import com.telmevia.qipei.R

class UpdateDialog(context: Context) : Dialog(context) {
    private var btnConfirm: Button? = null
    private var btnCancel: Button? = null
    private var process: ProgressBar? = null
    private var listener: UpListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_up_view)
        btnConfirm = findViewById(R.id.btn_confirm)
        btnCancel = findViewById(R.id.btn_cancel)
        process = findViewById(R.id.down_progress)
        // Confirm leaves the dialog open so the progress bar stays visible; cancel reports false
        // and closes it.
        btnConfirm?.setOnClickListener {
            listener?.complete(true)
        }
        btnCancel?.setOnClickListener {
            listener?.complete(false)
            dismiss()
        }
    }

    fun upProgress(bytesRead: Long, contentLength: Long) {
        // The progress bar is scaled to contentLength, so 512 of 2048 bytes fills a quarter;
        // before onCreate the bar is null and the call is ignored.
        process?.max = contentLength.toInt()
        process?.progress = bytesRead.toInt()
    }

    fun setListener(listener: UpListener) {
        this.listener = listener
    }

    interface UpListener {
        fun complete(status: Boolean)
    }
}
