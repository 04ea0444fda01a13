package com.auto.fairy.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.activities.CourseImageListener
import app.flow.DynamicProvider
import app.overlay.DialogClickListener
import com.auto.fairy.databinding.ActivityCourseBinding
import com.bumptech.glide.Glide

/**
 * The permission tutorials (extra "type": 0 accessibility, 1 battery, 2 autostart, 3 lock, 4
 * other): the tutorial image from the remote config's image URL, the loading view until it is ready.
 */
class CourseActivity : AppCompatActivity() {
    lateinit var binding: ActivityCourseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val type = intent.getIntExtra("type", typeDefault)
        binding.title.text = titles[type]
        binding.back.setOnClickListener(DialogClickListener(this, 4))
        val imgUrl = DynamicProvider.getSharedInstance().config?.data?.imgUrl ?: return
        Glide.with(this).load(imgUrl + "guide" + (type + 1) + ".png").listener(CourseImageListener(this, 0)).into(binding.image)
    }

    companion object {
        @JvmField
        val typeDefault = 0
        private val titles = arrayOf("无障碍服务开启教程", "电池优化设置教程", "自启动设置教程", "后台锁定教程", "其他问题")
    }
}
