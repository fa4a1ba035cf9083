/*
 * Activity that only sets activity_update_language as its content; whatever it shows comes from
 * that layout.
 */
package com.ixvator.app.android.screen.language

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixvator.app.nowatermark.nologo.R

class UpdateLanguageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_language)
    }
}
