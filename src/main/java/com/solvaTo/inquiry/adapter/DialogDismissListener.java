package com.solvaTo.inquiry.adapter;

import android.content.DialogInterface;

final class DialogDismissListener
  implements DialogInterface.OnClickListener
{
  DialogDismissListener(AttachmentAdapter paramAttachmentAdapter)
  {
    this.adapter = paramAttachmentAdapter;
  }
  
  /**
   * Only closes the dialog. The adapter reference is stored but not read here.
   */
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }

  final AttachmentAdapter adapter;
}
