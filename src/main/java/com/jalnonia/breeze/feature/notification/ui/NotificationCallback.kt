/*
 * Joins the onboarding and settings callbacks so one handler can implement both.
 */
package com.jalnonia.breeze.feature.notification.ui

interface NotificationCallback: NotificationOnboardingCallback, NotificationSettingsCallback {}
