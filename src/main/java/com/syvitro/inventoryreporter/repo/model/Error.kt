/*
 * Holds an error object that Gson decodes from JSON, with each field filled from the key named in
 * its annotation. Every field defaults to null, so a key missing from the JSON leaves its field
 * null.
 */
package com.syvitro.inventoryreporter.repo.model

import com.google.gson.annotations.SerializedName

data class Error(

        @field:SerializedName("\$id")
        var mid: String? = null,

        @field:SerializedName("ClassName")
        val mClassName: String? = null,

        @field:SerializedName("Data")
        val mData: Any? = null,

        @field:SerializedName("ExceptionMethod")
        val mExceptionMethod: Any? = null,

        @field:SerializedName("HResult")
        val mHResult: Long? = null,

        @field:SerializedName("HelpURL")
        val mHelpURL: Any? = null,

        @field:SerializedName("InnerException")
        val mInnerException: Any? = null,

        @field:SerializedName("Message")
        val mMessage: String? = null,

        @field:SerializedName("RemoteStackIndex")
        val mRemoteStackIndex: Long? = null,

        @field:SerializedName("RemoteStackTraceString")
        val mRemoteStackTraceString: Any? = null,

        @field:SerializedName("Source")
        val mSource: Any? = null,

        @field:SerializedName("StackTraceString")
        val mStackTraceString: Any? = null,

        @field:SerializedName("WatsonBuckets")
        val mWatsonBuckets: Any? = null
)
