/*
 * Builds a send-multiple intent addressed to one recipient, with a subject, a body and optional
 * stream attachments, and opens it through a chooser. The list-of-maps overload first flattens
 * each entry into a "title : content" line, then passes the text to the string overload.
 */
package com.brasavik.android.propagas.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.brasavik.android.propagas.GlobalVar;
import com.propagas.app.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MailUtil implements GlobalVar
{
  public static void email(Context ctx, String address, String subject, String message, ArrayList<Uri> attachments)
  {
    Intent i = new Intent(Intent.ACTION_SEND_MULTIPLE);
    i.setType("text/plain");
    i.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
    i.putExtra(Intent.EXTRA_SUBJECT, subject);
    i.putExtra(Intent.EXTRA_TEXT, message);

    // A null list leaves out EXTRA_STREAM entirely, so the message goes without attachments.
    if(attachments != null)
    {
      i.putParcelableArrayListExtra(Intent.EXTRA_STREAM, attachments);
    }
    ctx.startActivity(Intent.createChooser(i, ctx.getString(R.string.email_dialog_title)));
  }
  
  public static void email(Context ctx, String address, String subject, List<Map<String, String>> data, ArrayList<Uri> attachments)
  {
    email(ctx,address,subject,getMessageContent(data),attachments);
  }
  
  private static String getMessageContent(List<Map<String, String>> data)
  {
    StringBuilder content = new StringBuilder();
    for (Map<String, String> entry : data)
    {
      // Entries with null or empty content are skipped; e.g. {title=Name, content=Ana} and
      // {title=Phone, content=} yield just "Name : Ana\n".
      if( TextUtils.isEmpty(entry.get("content")))
        continue;
      content.append(entry.get("title"));
      content.append(" : ");
      content.append(entry.get("content"));
      content.append("\n");
    }
    return content.toString();
  }
}
