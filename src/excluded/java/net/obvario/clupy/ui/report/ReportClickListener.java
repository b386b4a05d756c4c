/*
 * Handles a tap on one option in the report dialog. It reads the dialog's view model and files a
 * report with the option's type id, unless the target is the user's own club. It then closes the
 * dialog.
 */
package net.obvario.clupy.ui.report;

import android.content.Context;
import android.view.View;

import kotlin.reflect.KProperty;
import unnamed.ReportOption;
import unnamed.ReportViewModel;
import kotlinx.coroutines.BuildersKt;

public final class ReportClickListener implements View.OnClickListener {
  public final ClupyReportDialogFragment fragment;

  public final ReportOption option;

  public ReportClickListener(ClupyReportDialogFragment fragment, ReportOption reportOption) {
    this.fragment = fragment;
    this.option = reportOption;
  }

  @Override
  public final void onClick(View view) {
    KProperty[] annotationArrayArr = ClupyReportDialogFragment.bindingPropertyRefs;
    ClupyReportDialogFragment reportDialogFragment = this.fragment;
    ReportViewModel viewModel = (ReportViewModel) reportDialogFragment.viewModelLazy.getValue();
    Context requireContext = reportDialogFragment.requireContext();
    int i = option.typeId;
    int clubId = viewModel.repository.getClubId();
    // A club cannot report itself
    if (viewModel.targetType != 1 || viewModel.targetId != clubId) {
      ClupyReportViewModelKt.report(viewModel, i, i, requireContext);
    }
    // Runs whether or not a report was filed, so a tap always closes the dialog.
    reportDialogFragment.dismissDialog(false, false);
  }
}
