/*
 * Declares the data-binding type for the fragment_k_o_t_report layout, holding one public final
 * view field per id plus a bindable KOTReportViewModel. The views fall into parallel report
 * sections: cash, cash difference, sale, shift, summary, table, user and waiter, plus payment and
 * receipt lists. Each section is built from some mix of a card, an icon, a container, a
 * RecyclerView, an empty-data view and a total label. Date-navigation and cash-balance views sit
 * alongside them. A subclass passes every view through the protected constructor and implements
 * setViewModel, and the static inflate and bind overloads supply the layout id and default
 * component.
 */
package com.syvitro.inventoryreporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitro.inventoryreporter.R;
import com.syvitro.inventoryreporter.ui.main.branch.kot.KOTReportViewModel;

public abstract class FragmentKOTReportBinding extends ViewDataBinding {
  /**
   * actionNextDate and actionPreviousDate go with tvDate further down. The binding only exposes
   * them and holds no click handling or date logic.
   */
  @NonNull
  public final ImageView actionNextDate;

  @NonNull
  public final ImageView actionPreviousDate;

  /**
   * Cash-balance group: header and data containers, the amount label and, further down,
   * cvCashBalanceData. Unlike the report sections, it has no empty-data view and no RecyclerView.
   */
  @NonNull
  public final TextView cashBalanceAmount;

  @NonNull
  public final LinearLayoutCompat cashBalanceData;

  @NonNull
  public final LinearLayoutCompat cashBalanceHeader;

  /**
   * Nine cards, one per section. Payment and receipt have no card of their own, only containers,
   * icons, lists and totals.
   */
  @NonNull
  public final CardView cvCashBalanceData;

  @NonNull
  public final CardView cvCashReport;

  @NonNull
  public final CardView cvCashdiffReport;

  @NonNull
  public final CardView cvSalesReport;

  @NonNull
  public final CardView cvShiftReport;

  @NonNull
  public final CardView cvSummaryReport;

  @NonNull
  public final CardView cvTableSales;

  @NonNull
  public final CardView cvUser;

  @NonNull
  public final CardView cvWaiter;

  /**
   * dataContainer, llDataContainer and totalDataContainer are three distinct LinearLayoutCompat
   * fields, each bound to its own id.
   */
  @NonNull
  public final LinearLayoutCompat dataContainer;

  /**
   * Eight empty-data views, typed only as View. Callers get the base View API, such as
   * setVisibility, without a cast to the concrete class in the layout.
   */
  @NonNull
  public final View emptyDataCash;

  @NonNull
  public final View emptyDataCashdiff;

  @NonNull
  public final View emptyDataSale;

  @NonNull
  public final View emptyDataShift;

  @NonNull
  public final View emptyDataSummary;

  @NonNull
  public final View emptyDataTable;

  @NonNull
  public final View emptyDataUser;

  @NonNull
  public final View emptyDataWaiter;

  /**
   * Ten icons, one per section. ivPaymentView and ivReceiptView pair with the payment and receipt
   * lists, and ivSaleUser and ivSaleWaiter pair with the user and waiter fields by name.
   */
  @NonNull
  public final ImageView ivCashReport;

  @NonNull
  public final ImageView ivCashdiffReport;

  @NonNull
  public final ImageView ivPaymentView;

  @NonNull
  public final ImageView ivReceiptView;

  @NonNull
  public final ImageView ivSaleReport;

  @NonNull
  public final ImageView ivSaleUser;

  @NonNull
  public final ImageView ivSaleWaiter;

  @NonNull
  public final ImageView ivShiftReport;

  @NonNull
  public final ImageView ivSummaryReport;

  @NonNull
  public final ImageView ivTableSales;

  /**
   * Ten LinearLayoutCompat containers. llDataContainer is the only one not named after a section.
   */
  @NonNull
  public final LinearLayoutCompat llCashContainer;

  @NonNull
  public final LinearLayoutCompat llCashdiffContainer;

  @NonNull
  public final LinearLayoutCompat llDataContainer;

  @NonNull
  public final LinearLayoutCompat llPaymentData;

  @NonNull
  public final LinearLayoutCompat llReceiptData;

  @NonNull
  public final LinearLayoutCompat llSaleContainer;

  @NonNull
  public final LinearLayoutCompat llShiftContainer;

  @NonNull
  public final LinearLayoutCompat llTableContainer;

  @NonNull
  public final LinearLayoutCompat llUserContainer;

  @NonNull
  public final LinearLayoutCompat llWaiterContainer;

  /**
   * Nine RecyclerViews, one per section plus payment and receipt. Cash has a container and a total
   * but no list field.
   */
  @NonNull
  public final RecyclerView recyclerViewCashdiff;

  @NonNull
  public final RecyclerView recyclerViewPayment;

  @NonNull
  public final RecyclerView recyclerViewReceipt;

  @NonNull
  public final RecyclerView recyclerViewSale;

  @NonNull
  public final RecyclerView recyclerViewShift;

  @NonNull
  public final RecyclerView recyclerViewSummary;

  @NonNull
  public final RecyclerView recyclerViewTable;

  @NonNull
  public final RecyclerView recyclerViewUser;

  @NonNull
  public final RecyclerView recyclerViewWaiter;

  /**
   * tableTotalAmount and tvTableTotal are separate TextViews, so writing to one does not update
   * the other.
   */
  @NonNull
  public final TextView tableTotalAmount;

  @NonNull
  public final LinearLayoutCompat totalDataContainer;

  /**
   * Total labels per section. User and waiter each have two, a plain total and a Cap total.
   * tvOpeningAmount, tvClosingAmount and tvTotalSummary stand apart from the sections.
   */
  @NonNull
  public final TextView tvCashTotal;

  @NonNull
  public final TextView tvCashdiffTotal;

  @NonNull
  public final TextView tvClosingAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOpeningAmount;

  @NonNull
  public final TextView tvPaymentTotal;

  @NonNull
  public final TextView tvReceiptTotal;

  @NonNull
  public final TextView tvSaleTotal;

  @NonNull
  public final TextView tvShiftTotal;

  @NonNull
  public final TextView tvSummaryTotal;

  @NonNull
  public final TextView tvTableTotal;

  @NonNull
  public final TextView tvTotalSummary;

  @NonNull
  public final TextView tvUserCapTotal;

  @NonNull
  public final TextView tvUserTotal;

  @NonNull
  public final TextView tvWaiterCapTotal;

  @NonNull
  public final TextView tvWaiterTotal;

  /**
   * Read by getViewModel. Only a subclass's setViewModel writes it.
   */
  @Bindable
  protected KOTReportViewModel mViewModel;

  /**
   * Parameters follow the field order, and many share a type. Two arguments of the same type
   * passed in swapped order still compile but bind each field to the wrong view.
   */
  protected FragmentKOTReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionNextDate, ImageView actionPreviousDate, TextView cashBalanceAmount,
      LinearLayoutCompat cashBalanceData, LinearLayoutCompat cashBalanceHeader,
      CardView cvCashBalanceData, CardView cvCashReport, CardView cvCashdiffReport,
      CardView cvSalesReport, CardView cvShiftReport, CardView cvSummaryReport,
      CardView cvTableSales, CardView cvUser, CardView cvWaiter, LinearLayoutCompat dataContainer,
      View emptyDataCash, View emptyDataCashdiff, View emptyDataSale, View emptyDataShift,
      View emptyDataSummary, View emptyDataTable, View emptyDataUser, View emptyDataWaiter,
      ImageView ivCashReport, ImageView ivCashdiffReport, ImageView ivPaymentView,
      ImageView ivReceiptView, ImageView ivSaleReport, ImageView ivSaleUser,
      ImageView ivSaleWaiter, ImageView ivShiftReport, ImageView ivSummaryReport,
      ImageView ivTableSales, LinearLayoutCompat llCashContainer,
      LinearLayoutCompat llCashdiffContainer, LinearLayoutCompat llDataContainer,
      LinearLayoutCompat llPaymentData, LinearLayoutCompat llReceiptData,
      LinearLayoutCompat llSaleContainer, LinearLayoutCompat llShiftContainer,
      LinearLayoutCompat llTableContainer, LinearLayoutCompat llUserContainer,
      LinearLayoutCompat llWaiterContainer, RecyclerView recyclerViewCashdiff,
      RecyclerView recyclerViewPayment, RecyclerView recyclerViewReceipt,
      RecyclerView recyclerViewSale, RecyclerView recyclerViewShift,
      RecyclerView recyclerViewSummary, RecyclerView recyclerViewTable,
      RecyclerView recyclerViewUser, RecyclerView recyclerViewWaiter, TextView tableTotalAmount,
      LinearLayoutCompat totalDataContainer, TextView tvCashTotal, TextView tvCashdiffTotal,
      TextView tvClosingAmount, TextView tvDate, TextView tvOpeningAmount, TextView tvPaymentTotal,
      TextView tvReceiptTotal, TextView tvSaleTotal, TextView tvShiftTotal,
      TextView tvSummaryTotal, TextView tvTableTotal, TextView tvTotalSummary,
      TextView tvUserCapTotal, TextView tvUserTotal, TextView tvWaiterCapTotal,
      TextView tvWaiterTotal) {
    // Java requires the super call first, so ViewDataBinding sets up the root and local field
    // count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionNextDate = actionNextDate;
    this.actionPreviousDate = actionPreviousDate;
    this.cashBalanceAmount = cashBalanceAmount;
    this.cashBalanceData = cashBalanceData;
    this.cashBalanceHeader = cashBalanceHeader;
    this.cvCashBalanceData = cvCashBalanceData;
    this.cvCashReport = cvCashReport;
    this.cvCashdiffReport = cvCashdiffReport;
    this.cvSalesReport = cvSalesReport;
    this.cvShiftReport = cvShiftReport;
    this.cvSummaryReport = cvSummaryReport;
    this.cvTableSales = cvTableSales;
    this.cvUser = cvUser;
    this.cvWaiter = cvWaiter;
    this.dataContainer = dataContainer;
    this.emptyDataCash = emptyDataCash;
    this.emptyDataCashdiff = emptyDataCashdiff;
    this.emptyDataSale = emptyDataSale;
    this.emptyDataShift = emptyDataShift;
    this.emptyDataSummary = emptyDataSummary;
    this.emptyDataTable = emptyDataTable;
    this.emptyDataUser = emptyDataUser;
    this.emptyDataWaiter = emptyDataWaiter;
    this.ivCashReport = ivCashReport;
    this.ivCashdiffReport = ivCashdiffReport;
    this.ivPaymentView = ivPaymentView;
    this.ivReceiptView = ivReceiptView;
    this.ivSaleReport = ivSaleReport;
    this.ivSaleUser = ivSaleUser;
    this.ivSaleWaiter = ivSaleWaiter;
    this.ivShiftReport = ivShiftReport;
    this.ivSummaryReport = ivSummaryReport;
    this.ivTableSales = ivTableSales;
    this.llCashContainer = llCashContainer;
    this.llCashdiffContainer = llCashdiffContainer;
    this.llDataContainer = llDataContainer;
    this.llPaymentData = llPaymentData;
    this.llReceiptData = llReceiptData;
    this.llSaleContainer = llSaleContainer;
    this.llShiftContainer = llShiftContainer;
    this.llTableContainer = llTableContainer;
    this.llUserContainer = llUserContainer;
    this.llWaiterContainer = llWaiterContainer;
    this.recyclerViewCashdiff = recyclerViewCashdiff;
    this.recyclerViewPayment = recyclerViewPayment;
    this.recyclerViewReceipt = recyclerViewReceipt;
    this.recyclerViewSale = recyclerViewSale;
    this.recyclerViewShift = recyclerViewShift;
    this.recyclerViewSummary = recyclerViewSummary;
    this.recyclerViewTable = recyclerViewTable;
    this.recyclerViewUser = recyclerViewUser;
    this.recyclerViewWaiter = recyclerViewWaiter;
    this.tableTotalAmount = tableTotalAmount;
    this.totalDataContainer = totalDataContainer;
    this.tvCashTotal = tvCashTotal;
    this.tvCashdiffTotal = tvCashdiffTotal;
    this.tvClosingAmount = tvClosingAmount;
    this.tvDate = tvDate;
    this.tvOpeningAmount = tvOpeningAmount;
    this.tvPaymentTotal = tvPaymentTotal;
    this.tvReceiptTotal = tvReceiptTotal;
    this.tvSaleTotal = tvSaleTotal;
    this.tvShiftTotal = tvShiftTotal;
    this.tvSummaryTotal = tvSummaryTotal;
    this.tvTableTotal = tvTableTotal;
    this.tvTotalSummary = tvTotalSummary;
    this.tvUserCapTotal = tvUserCapTotal;
    this.tvUserTotal = tvUserTotal;
    this.tvWaiterCapTotal = tvWaiterCapTotal;
    this.tvWaiterTotal = tvWaiterTotal;
  }

  /**
   * Abstract, so the subclass decides whether setting the model only stores it, marks dirty flags
   * or triggers a rebind.
   */
  public abstract void setViewModel(@Nullable KOTReportViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public KOTReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentKOTReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the deprecated four-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKOTReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated hierarchy is added to root.
    return ViewDataBinding.<FragmentKOTReportBinding>inflateInternal(inflater, R.layout.fragment_k_o_t_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKOTReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKOTReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach the result.
    return ViewDataBinding.<FragmentKOTReportBinding>inflateInternal(inflater, R.layout.fragment_k_o_t_report, null, false, component);
  }

  @NonNull
  public static FragmentKOTReportBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKOTReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type.
    return (FragmentKOTReportBinding)bind(component, view, R.layout.fragment_k_o_t_report);
  }
}
