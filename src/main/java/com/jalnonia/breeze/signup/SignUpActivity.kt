/*
 * Hosts the sign-up flow by inflating its view-binding layout and handing the sing_up navigation
 * graph to BaseActivity for the fragment container.
 */
package com.jalnonia.breeze.signup

import android.os.Bundle
import com.jalnonia.breeze.R
import com.jalnonia.breeze.databinding.ActivitySignUpBinding
import com.jalnonia.breeze.shared.base.ui.BaseActivity

class SignUpActivity : BaseActivity() {

    lateinit var binding: ActivitySignUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView, so fragmentContainerView is already part of the inflated
        // layout.
        setNavigationGraph(R.id.fragmentContainerView, R.navigation.sing_up)
    }
}
