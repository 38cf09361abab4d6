package com.oblevex.justinmobile.obscured

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.oblevex.justinmobile.sdk.common.OpenForTesting

/**
 * Adapter for holding devices found through scanning.
 */
@OpenForTesting
open class DeviceListAdapter : BaseAdapter() {
    private val devices: ArrayList<ScannedDevice> = arrayListOf()

    /**
     * Adds a found device. If the device had already been found, the
     * list will be updated with the provided object.
     *
     * @param device
     * the new found device to add to internal dataset.
     */
    fun addOrUpdateDevice(device: ScannedDevice) {
        var index = -1
        // The search starts at the end and matches by address, so each address occupies at most
        // one slot.
        var iterator = devices.listIterator(devices.size)   // start at the end of the list

        while (iterator.hasPrevious()) {
            val scannedDevice = iterator.previous()
            if (scannedDevice.address == device.address) {
                // After previous(), nextIndex() is the index of the element just returned.
                index = iterator.nextIndex()
                break
            }
        }

        // Replacing in place keeps the device's original position in the list.
        if (index >= 0) {
            // Device exists, update it with the info
            devices[index] = device
        } else {
            devices.add(device)
        }
    }

    override fun getCount(): Int {
       return devices.size
    }

    override fun getItem(i: Int): Any {
        return devices[i]
    }

    override fun getItemId(i: Int): Long {
        // The item id is the path loss, so devices with equal path loss share an id.
        return devices[i].pathLoss.toLong()
    }

    override fun getView(i: Int, view: View, viewGroup: ViewGroup): View? {
        // No item views are provided
        return null
    }

    /**
     * Obtains a reference to a device object which has been found.
     *
     * @param position
     * the position of the device in the supplied list.
     * @return A [ScannedDevice] object at the specified position of the internal list.
     */
    fun getDevice(position: Int): ScannedDevice {
        return devices[position]
    }

    /**
     * Obtains the found device with the lowest path loss value.
     *
     * @return The first [ScannedDevice] with the lowest path loss, or null if no device was found.
     */
    fun getNearestDevice(): ScannedDevice? {
        return devices.minByOrNull { it.pathLoss }
    }

    /**
     * Removes all held references to scanned devices.
     */
    fun clear() {
        devices.clear()
    }
}
