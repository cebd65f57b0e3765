/*
 * Builds a small alert from the sweet_alert_dialog layout. The constructor looks up every view
 * once and registers the dialog itself as the click handler for both buttons. The chainable
 * setters then fill text, visibility, image and listeners before show() is called. Each button tap
 * goes through onClick to the listener registered for that button.
 */
package com.fendania.tieatie.SmartDialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendania.tieatie.R;

/**
 * A dialog with an optional image, a title, a content text, a confirm button and an optional
 * cancel button. The int each text setter takes is the visibility of the view showing that text.
 */
public class SweetAlertDialog extends Dialog implements View.OnClickListener {

	// the type that shows the image given to setCustomImage
	public static final int CUSTOM_IMAGE_TYPE = 4;

	private ImageView customImage;
	private TextView titleText;
	private TextView contentText;
	private Button confirmButton;
	private Button cancelButton;
	private OnSweetClickListener confirmClickListener;
	private OnSweetClickListener cancelClickListener;

	public interface OnSweetClickListener {
		void onClick(SweetAlertDialog sweetAlertDialog);
	}

	public SweetAlertDialog(Context context, int alertType) {
		super(context);
		// Android requires window features to be requested before setContentView, otherwise the
		// call throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.sweet_alert_dialog);

		customImage = (ImageView) findViewById(R.id.custom_image);
		titleText = (TextView) findViewById(R.id.title_text);
		contentText = (TextView) findViewById(R.id.content_text);
		confirmButton = (Button) findViewById(R.id.confirm_button);
		cancelButton = (Button) findViewById(R.id.cancel_button);

		// alertType is read only here: type 4 makes customImage visible, and setCustomImage still
		// has to supply the picture, while any other type hides it.
		customImage.setVisibility(alertType == CUSTOM_IMAGE_TYPE ? View.VISIBLE : View.GONE);
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
	}

	public SweetAlertDialog setTitleText(String sText, int iVisibility) {
		return showText(titleText, sText, iVisibility);
	}

	public SweetAlertDialog setContentText(String sText, int iVisibility) {
		return showText(contentText, sText, iVisibility);
	}

	public SweetAlertDialog setConfirmText(String sText, int iVisibility) {
		return showText(confirmButton, sText, iVisibility);
	}

	public SweetAlertDialog setCancelText(String sText, int iVisibility) {
		return showText(cancelButton, sText, iVisibility);
	}

	/**
	 * Button is a TextView, so this one helper serves the title, the content and both buttons; for
	 * example, passing View.GONE to setCancelText hides the cancel button.
	 */
	private SweetAlertDialog showText(TextView view, String sText, int iVisibility) {
		view.setText(sText);
		view.setVisibility(iVisibility);
		return this;
	}

	public SweetAlertDialog setCustomImage(int iImage) {
		customImage.setImageResource(iImage);
		return this;
	}

	public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
		confirmClickListener = listener;
		return this;
	}

	public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
		cancelClickListener = listener;
		return this;
	}

	@Override
	public void onClick(View v) {
		// Any view other than confirmButton is treated as cancel, since only the two buttons
		// register this handler. When a listener is set, the dialog stays open unless that
		// listener dismisses it.
		OnSweetClickListener listener = (v == confirmButton) ? confirmClickListener : cancelClickListener;
		// a button without a listener just closes the dialog
		if (listener != null)
			listener.onClick(this);
		else
			dismiss();
	}
}
