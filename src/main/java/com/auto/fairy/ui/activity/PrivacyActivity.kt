/*
 * Sets up one page whose title and body both follow a single boolean, so the two always come from
 * the same document; DialogClickListener with code 5 handles the back button.
 */
package com.auto.fairy.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.overlay.DialogClickListener
import com.auto.fairy.R
import com.auto.fairy.databinding.ActivityPrivacyBinding

/** The privacy page (extra "type": 0 user agreement, 1 or none privacy policy): its title and text. */
class PrivacyActivity : AppCompatActivity() {
    lateinit var binding: ActivityPrivacyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // typeDefault is 1, so a launch without the extra shows the privacy policy; 0, 2 or any
        // other number shows the user agreement.
        val policy = intent.getIntExtra("type", typeDefault) == 1
        binding.title.setText(if (policy) R.string.privacy_policy_title else R.string.user_agreement_title)
        binding.content.setText(if (policy) R.string.privacy_policy_text else R.string.user_agreement_text)
        binding.back.setOnClickListener(DialogClickListener(this, 5))
    }

    companion object {
        @JvmField
        val typeDefault = 1
    }
}
