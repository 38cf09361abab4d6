/*
 * Room converter that stores a list of PointTransaction as Gson JSON text. Both directions share
 * the name pointTransactionList and differ only by parameter type. A null or empty list is written
 * as a null column, and null text reads back as an empty list.
 */
package com.jalnonia.breeze.shared.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalnonia.breeze.mypage.pointTransactions.model.PointTransaction

class PointTransactionConverter {

    @TypeConverter
    fun pointTransactionList(value: List<PointTransaction>?): String? {
        return if (value.isNullOrEmpty()) null else Gson().toJson(value)
    }

    @TypeConverter
    fun pointTransactionList(value: String?) : List<PointTransaction>{
        return if (value==null) emptyList()
        else Gson().fromJson(value,object: TypeToken<List<PointTransaction>>(){}.type)
    }
}
