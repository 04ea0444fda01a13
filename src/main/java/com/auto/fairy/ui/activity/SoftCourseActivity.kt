/*
 * Shows the usage tutorial as an image that Glide loads from the remote config. The title is
 * fixed, and DialogClickListener with code 6 handles the back button.
 */
package com.auto.fairy.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.activities.CourseImageListener
import app.flow.DynamicProvider
import app.overlay.DialogClickListener
import com.auto.fairy.databinding.ActivitySoftCourseBinding
import com.bumptech.glide.Glide

/** The app's tutorial: its image from the remote config's image URL, the loading view until it is ready. */
class SoftCourseActivity : AppCompatActivity() {
    lateinit var binding: ActivitySoftCourseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySoftCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.text = "使用教程"
        binding.back.setOnClickListener(DialogClickListener(this, 6))
        // With no config, data or imgUrl, onCreate stops here and the image is not requested,
        // leaving only the title and the back button.
        val imgUrl = DynamicProvider.getSharedInstance().config?.data?.imgUrl ?: return
        // The file name is appended with no separator, so imgUrl has to end in a path separator.
        Glide.with(this).load(imgUrl + "soft_course.png").listener(CourseImageListener(this, 1)).into(binding.image)
    }
}
