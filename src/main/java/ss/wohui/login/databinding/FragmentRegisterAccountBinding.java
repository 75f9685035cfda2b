/*
 * Holds direct references to the views of the account-registration layout, so callers avoid
 * repeated ID lookups. Either inflate overload creates the layout's view tree and hands its root
 * to bind. Callers can also pass bind a view tree they inflated themselves. bind resolves each
 * required child by ID in a fixed order and then calls the private constructor, and getRoot later
 * returns the same ConstraintLayout that bind received. A required child that cannot be found ends
 * binding with an exception that names its resource ID.
 */
package ss.wohui.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ss.wohui.login.R;

public final class FragmentRegisterAccountBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreementCb;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextInputLayout emailAddressLayout;

  @NonNull
  public final TextInputEditText emailEdit;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText pwdEdit;

  @NonNull
  public final TextView signUpBtn;

  @NonNull
  public final TextView tvHasAccountTip;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPasswdTip;

  /**
   * Private so that instances come only from bind, after every view has been found; each argument
   * is stored as given.
   */
  private FragmentRegisterAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreementCb, @NonNull TextView agreementTv,
      @NonNull TextInputLayout emailAddressLayout, @NonNull TextInputEditText emailEdit,
      @NonNull AppCompatImageView logo, @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputEditText pwdEdit, @NonNull TextView signUpBtn,
      @NonNull TextView tvHasAccountTip, @NonNull TextView tvLogin, @NonNull TextView tvPasswdTip) {
    this.rootView = rootView;
    this.agreementCb = agreementCb;
    this.agreementTv = agreementTv;
    this.emailAddressLayout = emailAddressLayout;
    this.emailEdit = emailEdit;
    this.logo = logo;
    this.passwordLayout = passwordLayout;
    this.pwdEdit = pwdEdit;
    this.signUpBtn = signUpBtn;
    this.tvHasAccountTip = tvHasAccountTip;
    this.tvLogin = tvLogin;
    this.tvPasswdTip = tvPasswdTip;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent, so the returned root is detached and
   * gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets it supply layout parameters, while
    // attaching is done separately below; attachToParent set to true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_register_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each child with ViewBindings.findChildViewById, which searches below rootView; the root
   * itself must be a ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentRegisterAccountBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies exactly the view that
    // was not found.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the
    // exception; the label can share its name with the later String because Java keeps labels in a
    // separate namespace.
    missingId: {
      id = R.id.agreement_cb;
      CheckBox agreementCb = ViewBindings.findChildViewById(rootView, id);
      if (agreementCb == null) {
        break missingId;
      }

      id = R.id.agreement_tv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      // For example, if agreement_cb is found but agreement_tv is not, id still equals
      // R.id.agreement_tv when control leaves the block, so that ID is reported and no later view
      // is looked up.
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.email_address_layout;
      TextInputLayout emailAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressLayout == null) {
        break missingId;
      }

      id = R.id.email_edit;
      TextInputEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.pwd_edit;
      TextInputEditText pwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdit == null) {
        break missingId;
      }

      id = R.id.sign_up_btn;
      TextView signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = R.id.tv_has_account_tip;
      TextView tvHasAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHasAccountTip == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_passwd_tip;
      TextView tvPasswdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswdTip == null) {
        break missingId;
      }

      return new FragmentRegisterAccountBinding((ConstraintLayout) rootView, agreementCb,
          agreementTv, emailAddressLayout, emailEdit, logo, passwordLayout, pwdEdit, signUpBtn,
          tvHasAccountTip, tvLogin, tvPasswdTip);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
