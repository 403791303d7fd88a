/*
 * Button listener for the dialogs from showMessage; a click only dismisses the dialog it came
 * from.
 */
package com.solvaTo.inquiry.adapter;

import android.content.DialogInterface;

final class DialogDismissListener
  implements DialogInterface.OnClickListener
{
  DialogDismissListener(AttachmentAdapter adapter)
  {
    this.adapter = adapter;
  }
  
  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }

  final AttachmentAdapter adapter;
}
