/*
 * Maps Android data binding layout resource IDs to the binding classes that wrap their inflated
 * views, and maps binding tags and property numbers back to IDs and names. In the single-view
 * getDataBinder, a layout resource ID is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The switch then checks the root view's tag against the one string
 * expected for that layout before it constructs the matching binding. getLayoutId runs the other
 * way, from a tag string to a resource ID, through InnerLayoutIdLookup, and convertBrIdToString
 * turns a property number into its name through InnerBrLookup. Every table is static, filled once
 * in a static initializer and only read afterwards, and collectDependencies hands back two further
 * mappers from other packages.
 */
package com.syvitro.inventoryreporter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitro.inventoryreporter.databinding.ActualPurchaseFragmentBindingImpl;
import com.syvitro.inventoryreporter.databinding.ActualPurchaseItemFragmentBindingImpl;
import com.syvitro.inventoryreporter.databinding.AdapterActualPurchaseBindingImpl;
import com.syvitro.inventoryreporter.databinding.AdapterActualPurchaseItemBindingImpl;
import com.syvitro.inventoryreporter.databinding.AdapterBranchListBindingImpl;
import com.syvitro.inventoryreporter.databinding.AdapterCashVariationBindingImpl;
import com.syvitro.inventoryreporter.databinding.AdapterDashboardMenuBindingImpl;
import com.syvitro.inventoryreporter.databinding.AdapterEmptyStateBindingImpl;
import com.syvitro.inventoryreporter.databinding.AdapterLedgerReportBindingImpl;
import com.syvitro.inventoryreporter.databinding.AdapterProfitSummaryBranchDetailBindingImpl;
import com.syvitro.inventoryreporter.databinding.AdapterProfitSummaryListBindingImpl;
import com.syvitro.inventoryreporter.databinding.AdapterSundryCreditorsBindingImpl;
import com.syvitro.inventoryreporter.databinding.AdapterSundryDebtorsBindingImpl;
import com.syvitro.inventoryreporter.databinding.CashVariationFragmentBindingImpl;
import com.syvitro.inventoryreporter.databinding.FragmentBranchDetailsBindingImpl;
import com.syvitro.inventoryreporter.databinding.FragmentBranchFilterDialogBindingImpl;
import com.syvitro.inventoryreporter.databinding.FragmentBranchListFragmentsBindingImpl;
import com.syvitro.inventoryreporter.databinding.FragmentCashBookBranchListBindingImpl;
import com.syvitro.inventoryreporter.databinding.FragmentCashDiffBranchListBindingImpl;
import com.syvitro.inventoryreporter.databinding.FragmentCashDiffFilterBindingImpl;
import com.syvitro.inventoryreporter.databinding.FragmentCashDifferenceBindingImpl;
import com.syvitro.inventoryreporter.databinding.FragmentChildSubListBindingImpl;
import com.syvitro.inventoryreporter.databinding.FragmentDamageBranchListBindingImpl;
import com.syvitro.inventoryreporter.databinding.FragmentDamageDataBindingImpl;
import com.syvitro.inventoryreporter.databinding.FragmentDayBookDataListBindingImpl;
import com.syvitro.inventoryreporter.databinding.FragmentDaybookFilterBindingImpl;
import com.syvitro.inventoryreporter.databinding.FragmentGroupDialogListBindingImpl;
import com.syvitro.inventoryreporter.databinding.FragmentKOTReportBindingImpl;
import com.syvitro.inventoryreporter.databinding.FragmentKotFilterBindingImpl;
import com.syvitro.inventoryreporter.databinding.FragmentLoginBindingImpl;
import com.syvitro.inventoryreporter.databinding.FragmentOrderAdvanceBindingImpl;
import com.syvitro.inventoryreporter.databinding.FragmentProfitSummaryListBindingImpl;
import com.syvitro.inventoryreporter.databinding.FragmentSalesBindingImpl;
import com.syvitro.inventoryreporter.databinding.FragmentSalesReportFilterBindingImpl;
import com.syvitro.inventoryreporter.databinding.LedgerReportFragmentBindingImpl;
import com.syvitro.inventoryreporter.databinding.MenuFragmentBindingImpl;
import com.syvitro.inventoryreporter.databinding.ProfitSummaryBranchDetailListFragmentBindingImpl;
import com.syvitro.inventoryreporter.databinding.ProfitSummaryFilterFragmentBindingImpl;
import com.syvitro.inventoryreporter.databinding.SalesSubListFragmentBindingImpl;
import com.syvitro.inventoryreporter.databinding.SundryCreditorsFragmentBindingImpl;
import com.syvitro.inventoryreporter.databinding.SundryCreditorsItemFragmentBindingImpl;
import com.syvitro.inventoryreporter.databinding.SundryDebtorsDataFragmentBindingImpl;
import com.syvitro.inventoryreporter.databinding.SundrydebtorsItemFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no instance state, and every method reads only the static tables, so all
 * instances behave the same. Adding a layout takes four matching edits: a new LAYOUT_ constant, a
 * put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder treats only values above 0 as known layouts. A constant of 0 would make its
   * layout look unknown.
   */
  private static final int LAYOUT_ACTUALPURCHASEFRAGMENT = 1;

  /**
   * Each of the 43 constants must stay distinct, since the switch in getDataBinder uses them as
   * case labels and Java rejects duplicate labels at compile time.
   */
  private static final int LAYOUT_ACTUALPURCHASEITEMFRAGMENT = 2;

  private static final int LAYOUT_ADAPTERACTUALPURCHASE = 3;

  private static final int LAYOUT_ADAPTERACTUALPURCHASEITEM = 4;

  private static final int LAYOUT_ADAPTERBRANCHLIST = 5;

  private static final int LAYOUT_ADAPTERCASHVARIATION = 6;

  private static final int LAYOUT_ADAPTERDASHBOARDMENU = 7;

  private static final int LAYOUT_ADAPTEREMPTYSTATE = 8;

  private static final int LAYOUT_ADAPTERLEDGERREPORT = 9;

  private static final int LAYOUT_ADAPTERPROFITSUMMARYBRANCHDETAIL = 10;

  private static final int LAYOUT_ADAPTERPROFITSUMMARYLIST = 11;

  private static final int LAYOUT_ADAPTERSUNDRYCREDITORS = 12;

  private static final int LAYOUT_ADAPTERSUNDRYDEBTORS = 13;

  private static final int LAYOUT_CASHVARIATIONFRAGMENT = 14;

  private static final int LAYOUT_FRAGMENTBRANCHDETAILS = 15;

  private static final int LAYOUT_FRAGMENTBRANCHFILTERDIALOG = 16;

  private static final int LAYOUT_FRAGMENTBRANCHLISTFRAGMENTS = 17;

  private static final int LAYOUT_FRAGMENTCASHBOOKBRANCHLIST = 18;

  private static final int LAYOUT_FRAGMENTCASHDIFFBRANCHLIST = 19;

  private static final int LAYOUT_FRAGMENTCASHDIFFFILTER = 20;

  /**
   * fragment_cash_difference gets 21, apart from fragment_cash_diff_filter at 20 and
   * fragment_cash_diff_branch_list at 19. Their names overlap only in part, so a new constant here
   * must not reuse one of these numbers.
   */
  private static final int LAYOUT_FRAGMENTCASHDIFFERENCE = 21;

  private static final int LAYOUT_FRAGMENTCHILDSUBLIST = 22;

  private static final int LAYOUT_FRAGMENTDAMAGEBRANCHLIST = 23;

  private static final int LAYOUT_FRAGMENTDAMAGEDATA = 24;

  private static final int LAYOUT_FRAGMENTDAYBOOKDATALIST = 25;

  private static final int LAYOUT_FRAGMENTDAYBOOKFILTER = 26;

  private static final int LAYOUT_FRAGMENTGROUPDIALOGLIST = 27;

  /**
   * The layouts fragment_k_o_t_report and fragment_kot_filter are two separate resources, numbered
   * 28 and 29.
   */
  private static final int LAYOUT_FRAGMENTKOTREPORT = 28;

  private static final int LAYOUT_FRAGMENTKOTFILTER = 29;

  private static final int LAYOUT_FRAGMENTLOGIN = 30;

  private static final int LAYOUT_FRAGMENTORDERADVANCE = 31;

  private static final int LAYOUT_FRAGMENTPROFITSUMMARYLIST = 32;

  private static final int LAYOUT_FRAGMENTSALES = 33;

  private static final int LAYOUT_FRAGMENTSALESREPORTFILTER = 34;

  private static final int LAYOUT_LEDGERREPORTFRAGMENT = 35;

  private static final int LAYOUT_MENUFRAGMENT = 36;

  private static final int LAYOUT_PROFITSUMMARYBRANCHDETAILLISTFRAGMENT = 37;

  private static final int LAYOUT_PROFITSUMMARYFILTERFRAGMENT = 38;

  private static final int LAYOUT_SALESSUBLISTFRAGMENT = 39;

  private static final int LAYOUT_SUNDRYCREDITORSFRAGMENT = 40;

  private static final int LAYOUT_SUNDRYCREDITORSITEMFRAGMENT = 41;

  private static final int LAYOUT_SUNDRYDEBTORSDATAFRAGMENT = 42;

  /**
   * The last constant is 43, which equals the number of puts below and the initial capacity of
   * both lookup tables.
   */
  private static final int LAYOUT_SUNDRYDEBTORSITEMFRAGMENT = 43;

  /**
   * Keyed by R.layout resource ID and valued by the local LAYOUT_ number, sized for the 43 entries
   * put in the static block that follows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actual_purchase_fragment, LAYOUT_ACTUALPURCHASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actual_purchase_item_fragment, LAYOUT_ACTUALPURCHASEITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_actual_purchase, LAYOUT_ADAPTERACTUALPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_actual_purchase_item, LAYOUT_ADAPTERACTUALPURCHASEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_branch_list, LAYOUT_ADAPTERBRANCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cash_variation, LAYOUT_ADAPTERCASHVARIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_dashboard_menu, LAYOUT_ADAPTERDASHBOARDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_empty_state, LAYOUT_ADAPTEREMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ledger_report, LAYOUT_ADAPTERLEDGERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_profit_summary_branch_detail, LAYOUT_ADAPTERPROFITSUMMARYBRANCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_profit_summary_list, LAYOUT_ADAPTERPROFITSUMMARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sundry_creditors, LAYOUT_ADAPTERSUNDRYCREDITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sundry_debtors, LAYOUT_ADAPTERSUNDRYDEBTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_variation_fragment, LAYOUT_CASHVARIATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_branch_details, LAYOUT_FRAGMENTBRANCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_branch_filter_dialog, LAYOUT_FRAGMENTBRANCHFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_branch_list_fragments, LAYOUT_FRAGMENTBRANCHLISTFRAGMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_book_branch_list, LAYOUT_FRAGMENTCASHBOOKBRANCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_diff_branch_list, LAYOUT_FRAGMENTCASHDIFFBRANCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_diff_filter, LAYOUT_FRAGMENTCASHDIFFFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_difference, LAYOUT_FRAGMENTCASHDIFFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_sub_list, LAYOUT_FRAGMENTCHILDSUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_damage_branch_list, LAYOUT_FRAGMENTDAMAGEBRANCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_damage_data, LAYOUT_FRAGMENTDAMAGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_day_book_data_list, LAYOUT_FRAGMENTDAYBOOKDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daybook_filter, LAYOUT_FRAGMENTDAYBOOKFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_dialog_list, LAYOUT_FRAGMENTGROUPDIALOGLIST);
    // The key uses the resource spelling fragment_k_o_t_report, with underscores between the
    // letters, while the next entry is the separate resource fragment_kot_filter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k_o_t_report, LAYOUT_FRAGMENTKOTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kot_filter, LAYOUT_FRAGMENTKOTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_advance, LAYOUT_FRAGMENTORDERADVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profit_summary_list, LAYOUT_FRAGMENTPROFITSUMMARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sales, LAYOUT_FRAGMENTSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sales_report_filter, LAYOUT_FRAGMENTSALESREPORTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ledger_report_fragment, LAYOUT_LEDGERREPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_fragment, LAYOUT_MENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profit_summary_branch_detail_list_fragment, LAYOUT_PROFITSUMMARYBRANCHDETAILLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profit_summary_filter_fragment, LAYOUT_PROFITSUMMARYFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sales_sub_list_fragment, LAYOUT_SALESSUBLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sundry_creditors_fragment, LAYOUT_SUNDRYCREDITORSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sundry_creditors_item_fragment, LAYOUT_SUNDRYCREDITORSITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sundry_debtors_data_fragment, LAYOUT_SUNDRYDEBTORSDATAFRAGMENT);
    // This resource is spelled sundrydebtors_item_fragment, with no underscore after sundry,
    // unlike sundry_debtors_data_fragment above. Its tag string in both other tables keeps the
    // same spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sundrydebtors_item_fragment, LAYOUT_SUNDRYDEBTORSITEMFRAGMENT);
  }

  /**
   * Builds the binding for a layout with a single root view. For example, R.layout.fragment_login
   * looks up to 30, the root view's tag must equal "layout/fragment_login_0", and the result is a
   * new FragmentLoginBindingImpl built from component and view. A layout ID missing from the table
   * returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource ID absent from the table yields 0 here, which skips the whole block and falls
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed, so views of unlisted layouts
      // may carry any tag or none.
      final Object tag = view.getTag();
      // A listed layout whose root has no tag cannot be matched to any binding, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every value the table holds lies between 1 and 43 and each has
      // a case, so any positive number reaches a case that either returns or throws.
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag: the layout name with a "layout/" prefix and a "_0"
        // suffix. Calling equals on the literal lets the comparison take any tag object, and a tag
        // of another type or spelling fails. For example, a tag of
        // "layout/actual_purchase_fragment_1" goes on to the throw.
        case  LAYOUT_ACTUALPURCHASEFRAGMENT: {
          if ("layout/actual_purchase_fragment_0".equals(tag)) {
            return new ActualPurchaseFragmentBindingImpl(component, view);
          }
          // The message names both the layout and the tag received, which shows which view arrived
          // with a tag that does not fit its layout.
          throw new IllegalArgumentException("The tag for actual_purchase_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTUALPURCHASEITEMFRAGMENT: {
          if ("layout/actual_purchase_item_fragment_0".equals(tag)) {
            return new ActualPurchaseItemFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actual_purchase_item_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERACTUALPURCHASE: {
          if ("layout/adapter_actual_purchase_0".equals(tag)) {
            return new AdapterActualPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_actual_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERACTUALPURCHASEITEM: {
          if ("layout/adapter_actual_purchase_item_0".equals(tag)) {
            return new AdapterActualPurchaseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_actual_purchase_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBRANCHLIST: {
          if ("layout/adapter_branch_list_0".equals(tag)) {
            return new AdapterBranchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_branch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCASHVARIATION: {
          if ("layout/adapter_cash_variation_0".equals(tag)) {
            return new AdapterCashVariationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_cash_variation is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDASHBOARDMENU: {
          if ("layout/adapter_dashboard_menu_0".equals(tag)) {
            return new AdapterDashboardMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_dashboard_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREMPTYSTATE: {
          if ("layout/adapter_empty_state_0".equals(tag)) {
            return new AdapterEmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLEDGERREPORT: {
          if ("layout/adapter_ledger_report_0".equals(tag)) {
            return new AdapterLedgerReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_ledger_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPROFITSUMMARYBRANCHDETAIL: {
          if ("layout/adapter_profit_summary_branch_detail_0".equals(tag)) {
            return new AdapterProfitSummaryBranchDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_profit_summary_branch_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPROFITSUMMARYLIST: {
          if ("layout/adapter_profit_summary_list_0".equals(tag)) {
            return new AdapterProfitSummaryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_profit_summary_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSUNDRYCREDITORS: {
          if ("layout/adapter_sundry_creditors_0".equals(tag)) {
            return new AdapterSundryCreditorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sundry_creditors is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSUNDRYDEBTORS: {
          if ("layout/adapter_sundry_debtors_0".equals(tag)) {
            return new AdapterSundryDebtorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sundry_debtors is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHVARIATIONFRAGMENT: {
          if ("layout/cash_variation_fragment_0".equals(tag)) {
            return new CashVariationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cash_variation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANCHDETAILS: {
          if ("layout/fragment_branch_details_0".equals(tag)) {
            return new FragmentBranchDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_branch_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANCHFILTERDIALOG: {
          if ("layout/fragment_branch_filter_dialog_0".equals(tag)) {
            return new FragmentBranchFilterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_branch_filter_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANCHLISTFRAGMENTS: {
          if ("layout/fragment_branch_list_fragments_0".equals(tag)) {
            return new FragmentBranchListFragmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_branch_list_fragments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHBOOKBRANCHLIST: {
          if ("layout/fragment_cash_book_branch_list_0".equals(tag)) {
            return new FragmentCashBookBranchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_book_branch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHDIFFBRANCHLIST: {
          if ("layout/fragment_cash_diff_branch_list_0".equals(tag)) {
            return new FragmentCashDiffBranchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_diff_branch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHDIFFFILTER: {
          if ("layout/fragment_cash_diff_filter_0".equals(tag)) {
            return new FragmentCashDiffFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_diff_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHDIFFERENCE: {
          if ("layout/fragment_cash_difference_0".equals(tag)) {
            return new FragmentCashDifferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_difference is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDSUBLIST: {
          if ("layout/fragment_child_sub_list_0".equals(tag)) {
            return new FragmentChildSubListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_sub_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAMAGEBRANCHLIST: {
          if ("layout/fragment_damage_branch_list_0".equals(tag)) {
            return new FragmentDamageBranchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_damage_branch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAMAGEDATA: {
          if ("layout/fragment_damage_data_0".equals(tag)) {
            return new FragmentDamageDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_damage_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAYBOOKDATALIST: {
          if ("layout/fragment_day_book_data_list_0".equals(tag)) {
            return new FragmentDayBookDataListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_day_book_data_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAYBOOKFILTER: {
          if ("layout/fragment_daybook_filter_0".equals(tag)) {
            return new FragmentDaybookFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daybook_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPDIALOGLIST: {
          if ("layout/fragment_group_dialog_list_0".equals(tag)) {
            return new FragmentGroupDialogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_dialog_list is invalid. Received: " + tag);
        }
        // The expected tag follows the resource spelling fragment_k_o_t_report, even though the
        // binding class is written FragmentKOTReportBindingImpl.
        case  LAYOUT_FRAGMENTKOTREPORT: {
          if ("layout/fragment_k_o_t_report_0".equals(tag)) {
            return new FragmentKOTReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_k_o_t_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKOTFILTER: {
          if ("layout/fragment_kot_filter_0".equals(tag)) {
            return new FragmentKotFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kot_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERADVANCE: {
          if ("layout/fragment_order_advance_0".equals(tag)) {
            return new FragmentOrderAdvanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_advance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFITSUMMARYLIST: {
          if ("layout/fragment_profit_summary_list_0".equals(tag)) {
            return new FragmentProfitSummaryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profit_summary_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSALES: {
          if ("layout/fragment_sales_0".equals(tag)) {
            return new FragmentSalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSALESREPORTFILTER: {
          if ("layout/fragment_sales_report_filter_0".equals(tag)) {
            return new FragmentSalesReportFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sales_report_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LEDGERREPORTFRAGMENT: {
          if ("layout/ledger_report_fragment_0".equals(tag)) {
            return new LedgerReportFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ledger_report_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUFRAGMENT: {
          if ("layout/menu_fragment_0".equals(tag)) {
            return new MenuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFITSUMMARYBRANCHDETAILLISTFRAGMENT: {
          if ("layout/profit_summary_branch_detail_list_fragment_0".equals(tag)) {
            return new ProfitSummaryBranchDetailListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profit_summary_branch_detail_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFITSUMMARYFILTERFRAGMENT: {
          if ("layout/profit_summary_filter_fragment_0".equals(tag)) {
            return new ProfitSummaryFilterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profit_summary_filter_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SALESSUBLISTFRAGMENT: {
          if ("layout/sales_sub_list_fragment_0".equals(tag)) {
            return new SalesSubListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sales_sub_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUNDRYCREDITORSFRAGMENT: {
          if ("layout/sundry_creditors_fragment_0".equals(tag)) {
            return new SundryCreditorsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sundry_creditors_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUNDRYCREDITORSITEMFRAGMENT: {
          if ("layout/sundry_creditors_item_fragment_0".equals(tag)) {
            return new SundryCreditorsItemFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sundry_creditors_item_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUNDRYDEBTORSDATAFRAGMENT: {
          if ("layout/sundry_debtors_data_fragment_0".equals(tag)) {
            return new SundryDebtorsDataFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sundry_debtors_data_fragment is invalid. Received: " + tag);
        }
        // The tag and error text keep the resource spelling sundrydebtors, while the constant is
        // spelled SUNDRYDEBTORS with no separator at all.
        case  LAYOUT_SUNDRYDEBTORSITEMFRAGMENT: {
          if ("layout/sundrydebtors_item_fragment_0".equals(tag)) {
            return new SundrydebtorsItemFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sundrydebtors_item_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in INTERNAL_LAYOUT_ID_LOOKUP, since each listed
    // layout either returns a binding or throws above.
    return null;
  }

  /**
   * Overload for layouts whose content spans several root views. Every path returns null: at once
   * for a null or empty array, and otherwise after at most a tag check on the first view. No
   * binding is constructed here for any of the 43 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array ends here instead of raising an
    // exception below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload, where 0 means the layout is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A listed layout with a tagged first view and an unlisted layout both end here.
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder, turning a tag such as "layout/fragment_sales_0"
   * into R.layout.fragment_sales. A null tag or one missing from the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the value is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding property from its number. For example, 3 gives "model" and 0
   * gives "_all", and any number outside 0 to 5 gives null, because SparseArray.get returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding two further mapper instances: the base adapters mapper
   * from the androidx data binding library and one from another package. This class never calls
   * them itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixtalor.android.kickoff.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so its table is built only when convertBrIdToString first touches it,
   * following Java's rule that a nested class initialises on first use.
   */
  private static class InnerBrLookup {
    /**
     * Indexed by property number, with the six entries 0 to 5 holding "_all" followed by the names
     * in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Number 0 is paired with "_all" and the other numbers with single property names.
      sKeys.put(0, "_all");
      sKeys.put(1, "description");
      sKeys.put(2, "imageUrl");
      sKeys.put(3, "model");
      sKeys.put(4, "name");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Loaded lazily on the first getLayoutId call, like InnerBrLookup. Its 43 tags must match the
   * strings in getDataBinder's cases character for character, because getLayoutId and
   * getDataBinder are two directions of the same mapping.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap asked for capacity 43 rounds up to a table of 64 with a resize threshold of 48 at
     * the default load factor of 0.75, so the 43 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key is the tag getDataBinder expects for the same layout. Here
      // getLayoutId("layout/actual_purchase_fragment_0") returns
      // R.layout.actual_purchase_fragment, whose local number in INTERNAL_LAYOUT_ID_LOOKUP is 1.
      sKeys.put("layout/actual_purchase_fragment_0", R.layout.actual_purchase_fragment);
      sKeys.put("layout/actual_purchase_item_fragment_0", R.layout.actual_purchase_item_fragment);
      sKeys.put("layout/adapter_actual_purchase_0", R.layout.adapter_actual_purchase);
      sKeys.put("layout/adapter_actual_purchase_item_0", R.layout.adapter_actual_purchase_item);
      sKeys.put("layout/adapter_branch_list_0", R.layout.adapter_branch_list);
      sKeys.put("layout/adapter_cash_variation_0", R.layout.adapter_cash_variation);
      sKeys.put("layout/adapter_dashboard_menu_0", R.layout.adapter_dashboard_menu);
      sKeys.put("layout/adapter_empty_state_0", R.layout.adapter_empty_state);
      sKeys.put("layout/adapter_ledger_report_0", R.layout.adapter_ledger_report);
      sKeys.put("layout/adapter_profit_summary_branch_detail_0", R.layout.adapter_profit_summary_branch_detail);
      sKeys.put("layout/adapter_profit_summary_list_0", R.layout.adapter_profit_summary_list);
      sKeys.put("layout/adapter_sundry_creditors_0", R.layout.adapter_sundry_creditors);
      sKeys.put("layout/adapter_sundry_debtors_0", R.layout.adapter_sundry_debtors);
      sKeys.put("layout/cash_variation_fragment_0", R.layout.cash_variation_fragment);
      sKeys.put("layout/fragment_branch_details_0", R.layout.fragment_branch_details);
      sKeys.put("layout/fragment_branch_filter_dialog_0", R.layout.fragment_branch_filter_dialog);
      sKeys.put("layout/fragment_branch_list_fragments_0", R.layout.fragment_branch_list_fragments);
      sKeys.put("layout/fragment_cash_book_branch_list_0", R.layout.fragment_cash_book_branch_list);
      sKeys.put("layout/fragment_cash_diff_branch_list_0", R.layout.fragment_cash_diff_branch_list);
      sKeys.put("layout/fragment_cash_diff_filter_0", R.layout.fragment_cash_diff_filter);
      sKeys.put("layout/fragment_cash_difference_0", R.layout.fragment_cash_difference);
      sKeys.put("layout/fragment_child_sub_list_0", R.layout.fragment_child_sub_list);
      sKeys.put("layout/fragment_damage_branch_list_0", R.layout.fragment_damage_branch_list);
      sKeys.put("layout/fragment_damage_data_0", R.layout.fragment_damage_data);
      sKeys.put("layout/fragment_day_book_data_list_0", R.layout.fragment_day_book_data_list);
      sKeys.put("layout/fragment_daybook_filter_0", R.layout.fragment_daybook_filter);
      sKeys.put("layout/fragment_group_dialog_list_0", R.layout.fragment_group_dialog_list);
      // Like the other tables, this key keeps the underscored spelling k_o_t, so a tag written as
      // "layout/fragment_kot_report_0" would give 0.
      sKeys.put("layout/fragment_k_o_t_report_0", R.layout.fragment_k_o_t_report);
      sKeys.put("layout/fragment_kot_filter_0", R.layout.fragment_kot_filter);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_order_advance_0", R.layout.fragment_order_advance);
      sKeys.put("layout/fragment_profit_summary_list_0", R.layout.fragment_profit_summary_list);
      sKeys.put("layout/fragment_sales_0", R.layout.fragment_sales);
      sKeys.put("layout/fragment_sales_report_filter_0", R.layout.fragment_sales_report_filter);
      sKeys.put("layout/ledger_report_fragment_0", R.layout.ledger_report_fragment);
      sKeys.put("layout/menu_fragment_0", R.layout.menu_fragment);
      sKeys.put("layout/profit_summary_branch_detail_list_fragment_0", R.layout.profit_summary_branch_detail_list_fragment);
      sKeys.put("layout/profit_summary_filter_fragment_0", R.layout.profit_summary_filter_fragment);
      sKeys.put("layout/sales_sub_list_fragment_0", R.layout.sales_sub_list_fragment);
      sKeys.put("layout/sundry_creditors_fragment_0", R.layout.sundry_creditors_fragment);
      sKeys.put("layout/sundry_creditors_item_fragment_0", R.layout.sundry_creditors_item_fragment);
      sKeys.put("layout/sundry_debtors_data_fragment_0", R.layout.sundry_debtors_data_fragment);
      // The final entry keeps the sundrydebtors spelling used in its getDataBinder case, so both
      // directions agree for this layout.
      sKeys.put("layout/sundrydebtors_item_fragment_0", R.layout.sundrydebtors_item_fragment);
    }
  }
}
