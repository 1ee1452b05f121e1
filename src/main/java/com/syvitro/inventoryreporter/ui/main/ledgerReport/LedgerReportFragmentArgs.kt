/*
 * Holds the arguments that a ledger report screen is opened with, and converts them to and from a
 * Bundle. toBundle writes title and both date strings as plain strings. Each model object is
 * stored as a Parcelable or a Serializable, depending on which interface its class implements at
 * runtime. fromBundle reverses this under the same keys: title is required, and any other absent
 * key becomes null. Both methods spell every key independently, so a key renamed in one but not
 * the other silently loses that value.
 */
package com.syvitro.inventoryreporter.ui.main.ledgerReport

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.syvitro.inventoryreporter.repo.model.branchDetailModel.DataListModel
import com.syvitro.inventoryreporter.repo.model.daybook.PaymentModel
import com.syvitro.inventoryreporter.repo.model.daybook.ReceiptModel
import com.syvitro.inventoryreporter.repo.model.sales.Branch
import java.io.Serializable

data class LedgerReportFragmentArgs(
    val title: String,
    val date: String? = null,
    val branch: Branch? = null,
    val dataListModel: DataListModel? = null,
    val todate: String? = null,
    val payment: PaymentModel? = null,
    val receipt: ReceiptModel? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("date", this.date)
        // Parcelable is tested first, so a class implementing both interfaces goes in as a
        // Parcelable. A class implementing neither writes no branch key at all, which fromBundle
        // then reads back as null.
        if (Parcelable::class.java.isAssignableFrom(Branch::class.java)) {
            result.putParcelable("branch", this.branch as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Branch::class.java)) {
            result.putSerializable("branch", this.branch as Serializable?)
        }

        if (Parcelable::class.java.isAssignableFrom(DataListModel::class.java)) {
            result.putParcelable("dataListModel", this.dataListModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DataListModel::class.java)) {
            result.putSerializable("dataListModel", this.dataListModel as Serializable?)
        }

        // todate is written under its own key even when null, so the key is present and reads back
        // as null.
        result.putString("todate", this.todate)
        if (Parcelable::class.java.isAssignableFrom(PaymentModel::class.java)) {
            result.putParcelable("payment", this.payment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentModel::class.java)) {
            result.putSerializable("payment", this.payment as Serializable?)
        }

        if (Parcelable::class.java.isAssignableFrom(ReceiptModel::class.java)) {
            result.putParcelable("receipt", this.receipt as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReceiptModel::class.java)) {
            result.putSerializable("receipt", this.receipt as Serializable?)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LedgerReportFragmentArgs {
            var _arguments = bundle
            // Setting the class loader lets the Bundle unpack Parcelable or Serializable values
            // whose classes belong to this app.
            _arguments.classLoader = LedgerReportFragmentArgs::class.java.classLoader
            // title is the only required argument, and a bundle without it is rejected outright.
            if (!_arguments.containsKey("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            } else {
                // A title key that is present but holds null is also rejected, because the
                // constructor's title is non-null.
                val title = _arguments.getString("title")
                    ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                val date: String?
                if (_arguments.containsKey("date")) {
                    // For example, a bundle with no date key gives date = null, the same as the
                    // constructor default.
                    date = _arguments.getString("date")
                } else {
                    date = null
                }

                val branch: Branch?
                if (_arguments.containsKey("branch")) {
                    // This check runs only when the key is present. If Branch implemented neither
                    // interface, reading fails loudly here, whereas toBundle would simply have
                    // skipped the field.
                    if (Parcelable::class.java.isAssignableFrom(Branch::class.java) || Serializable::class.java.isAssignableFrom(
                            Branch::class.java
                        )
                    ) {
                        // get returns whatever object sits under the key, so this cast fails if a
                        // value of another type was stored as branch.
                        branch = _arguments.get("branch") as Branch?
                    } else {
                        throw UnsupportedOperationException(
                            "" + Branch::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    branch = null
                }

                val dataListModel: DataListModel?
                if (_arguments.containsKey("dataListModel")) {
                    if (Parcelable::class.java.isAssignableFrom(DataListModel::class.java) || Serializable::class.java.isAssignableFrom(
                            DataListModel::class.java
                        )
                    ) {
                        // Same read-and-cast rule as for branch, under the dataListModel key.
                        dataListModel = _arguments.get("dataListModel") as DataListModel?
                    } else {
                        throw UnsupportedOperationException(
                            "" + DataListModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    dataListModel = null
                }

                val todate: String?
                if (_arguments.containsKey("todate")) {
                    // An absent todate key and a stored null both produce todate = null.
                    todate = _arguments.getString("todate")
                } else {
                    todate = null
                }

                val payment: PaymentModel?
                if (_arguments.containsKey("payment")) {
                    if (Parcelable::class.java.isAssignableFrom(PaymentModel::class.java) || Serializable::class.java.isAssignableFrom(
                            PaymentModel::class.java
                        )
                    ) {
                        // payment follows the same present-check, interface-check and cast
                        // sequence as the other model fields.
                        payment = _arguments.get("payment") as PaymentModel?
                    } else {
                        throw UnsupportedOperationException(
                            "" + PaymentModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    payment = null
                }

                val receipt: ReceiptModel?
                if (_arguments.containsKey("receipt")) {
                    if (Parcelable::class.java.isAssignableFrom(ReceiptModel::class.java) || Serializable::class.java.isAssignableFrom(
                            ReceiptModel::class.java
                        )
                    ) {
                        // receipt is read the same way, and a value of the wrong type fails the
                        // cast here.
                        receipt = _arguments.get("receipt") as ReceiptModel?
                    } else {
                        throw UnsupportedOperationException(
                            "" + ReceiptModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    receipt = null
                }

                // Values are passed by position, so their order must match the constructor's
                // parameter order.
                return LedgerReportFragmentArgs(
                    title,
                    date,
                    branch,
                    dataListModel,
                    todate,
                    payment,
                    receipt
                )
            }
        }
    }
}
