/*
 * Bundles five fixed-size device frames into one annotation, so a composable marked with it
 * renders in a phone, tablet and foldable size at once.
 */
package com.jalnonia.breeze.shared.compose.util

import androidx.compose.ui.tooling.preview.Preview

/**
 * A multipreview annotation that combines multiple [Preview] annotations
 * representing different devices.
 *
 * Example:
 * ```
 * @DevicePreviews
 * @Composable
 * fun FooPreview() {
 *     Foo()
 * }
 * ```
 */
@Preview(
    name = "1_Phone", device = "spec:width=360dp,height=640dp,dpi=480", showBackground = true
)
/**
 * Swaps the phone's dimensions, 640dp wide by 360dp tall, to give a landscape frame.
 */
@Preview(
    name = "2_Phone-landscape",
    device = "spec:width=640dp,height=360dp,dpi=480",
    showBackground = true
)
@Preview(
    name = "3_Tablet", device = "spec:width=1280dp,height=800dp,dpi=480", showBackground = true
)
@Preview(
    name = "4_Tablet-landscape",
    device = "spec:width=800dp,height=1280dp,dpi=480",
    showBackground = true
)
/**
 * All five specs share dpi=480, so only the dp size changes between frames, and a fractional
 * 673.5dp width is accepted here.
 */
@Preview(
    name = "5_Foldable",
    device = "spec:width=673.5dp,height=841dp,dpi=480",
    showBackground = true
)
@Retention(AnnotationRetention.RUNTIME)
annotation class DevicePreviews
