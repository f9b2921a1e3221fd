/*
 * Binds the views of the activity_main layout to typed fields, so callers reach each button, row
 * and text view without doing their own lookups. A caller gets an instance from one of the inflate
 * methods, which inflate the layout and pass its root to bind, or calls bind directly on a root it
 * already has. bind looks up each child by id in a fixed order and builds the object only when
 * every lookup succeeds, casting the root to ConstraintLayout. The fields are final and set once
 * in the private constructor, so an instance either holds all twenty child views or is never
 * created.
 */
package com.solsania.worshippad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.solsania.worshippad.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * These public fields let callers read the views directly, and each is non-null in any
     * instance because bind throws before construction if any lookup returns null.
     */
    public final AdView adView;
    public final MaterialButton btnA;
    public final MaterialButton btnASharp;
    public final MaterialButton btnB;
    public final MaterialButton btnC;
    public final MaterialButton btnCSharp;
    public final MaterialButton btnD;
    public final MaterialButton btnDSharp;
    public final MaterialButton btnE;
    public final MaterialButton btnF;
    public final MaterialButton btnFSharp;
    public final MaterialButton btnG;
    public final MaterialButton btnGSharp;
    public final LinearLayout firstRow;
    public final LinearLayout lastRow;
    public final LinearLayout llTocando;
    public final LinearLayout secondRow;
    /**
     * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
     */
    private final ConstraintLayout rootView;
    public final LinearLayout thirdRow;
    public final TextView tvTocandoNota;
    public final TextView tvWorshipPad;

    /**
     * Only stores references. All null checks happen in bind before this is called, so it can
     * assume every argument is present.
     */
    private ActivityMainBinding(ConstraintLayout rootView, AdView adView, MaterialButton btnA, MaterialButton btnASharp, MaterialButton btnB, MaterialButton btnC, MaterialButton btnCSharp, MaterialButton btnD, MaterialButton btnDSharp, MaterialButton btnE, MaterialButton btnF, MaterialButton btnFSharp, MaterialButton btnG, MaterialButton btnGSharp, LinearLayout firstRow, LinearLayout lastRow, LinearLayout llTocando, LinearLayout secondRow, LinearLayout thirdRow, TextView tvTocandoNota, TextView tvWorshipPad) {
        this.rootView = rootView;
        this.adView = adView;
        this.btnA = btnA;
        this.btnASharp = btnASharp;
        this.btnB = btnB;
        this.btnC = btnC;
        this.btnCSharp = btnCSharp;
        this.btnD = btnD;
        this.btnDSharp = btnDSharp;
        this.btnE = btnE;
        this.btnF = btnF;
        this.btnFSharp = btnFSharp;
        this.btnG = btnG;
        this.btnGSharp = btnGSharp;
        this.firstRow = firstRow;
        this.lastRow = lastRow;
        this.llTocando = llTocando;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.tvTocandoNota = tvTocandoNota;
        this.tvWorshipPad = tvWorshipPad;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same view that bind received, already cast to ConstraintLayout, which is the
        // object to attach to a window or parent.
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With no parent, LayoutInflater has no parent to build layout params from, so the root's
        // layout attributes from the XML are not applied and the view is left unattached.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws NullPointerException.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view itself, so it returns the
        // layout's own root rather than the parent it would return if asked to attach, and bind
        // always gets the right view.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, keeps the inflated root as the value passed to
            // bind; when attachToParent is false the parent only supplies layout params.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's root ConstraintLayout, or the cast at construction throws
     * ClassCastException. If any view is absent this throws NullPointerException naming the first
     * missing id, so callers never receive a partly bound object.
     */
    public static ActivityMainBinding bind(View rootView) {
        // id is reassigned before each lookup so that, when a lookup fails, it still holds the
        // failing id for the error message at the end.
        int id = R.id.adView;
        // Each lookup assumes the view with that id has the matching class in the layout. A view
        // of a different type throws ClassCastException here, not the missing-view exception.
        AdView adView = ViewBindings.findChildViewById(rootView, id);
        // The nested checks run in field order and stop at the first missing view, so later ids
        // are never looked up; for example, if btnB is absent, btnC onward are skipped and id
        // stays R.id.btnB.
        if (adView != null) {
            id = R.id.btnA;
            MaterialButton btnA = ViewBindings.findChildViewById(rootView, id);
            if (btnA != null) {
                id = R.id.btnASharp;
                MaterialButton btnASharp = ViewBindings.findChildViewById(rootView, id);
                if (btnASharp != null) {
                    id = R.id.btnB;
                    MaterialButton btnB = ViewBindings.findChildViewById(rootView, id);
                    if (btnB != null) {
                        id = R.id.btnC;
                        MaterialButton btnC = ViewBindings.findChildViewById(rootView, id);
                        if (btnC != null) {
                            id = R.id.btnCSharp;
                            MaterialButton btnCSharp = ViewBindings.findChildViewById(rootView, id);
                            if (btnCSharp != null) {
                                id = R.id.btnD;
                                MaterialButton btnD = ViewBindings.findChildViewById(rootView, id);
                                if (btnD != null) {
                                    id = R.id.btnDSharp;
                                    MaterialButton btnDSharp = ViewBindings.findChildViewById(rootView, id);
                                    if (btnDSharp != null) {
                                        id = R.id.btnE;
                                        MaterialButton btnE = ViewBindings.findChildViewById(rootView, id);
                                        if (btnE != null) {
                                            id = R.id.btnF;
                                            MaterialButton btnF = ViewBindings.findChildViewById(rootView, id);
                                            if (btnF != null) {
                                                id = R.id.btnFSharp;
                                                MaterialButton btnFSharp = ViewBindings.findChildViewById(rootView, id);
                                                if (btnFSharp != null) {
                                                    id = R.id.btnG;
                                                    MaterialButton btnG = ViewBindings.findChildViewById(rootView, id);
                                                    if (btnG != null) {
                                                        id = R.id.btnGSharp;
                                                        MaterialButton btnGSharp = ViewBindings.findChildViewById(rootView, id);
                                                        if (btnGSharp != null) {
                                                            id = R.id.firstRow;
                                                            LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
                                                            if (firstRow != null) {
                                                                id = R.id.lastRow;
                                                                LinearLayout lastRow = ViewBindings.findChildViewById(rootView, id);
                                                                if (lastRow != null) {
                                                                    id = R.id.llTocando;
                                                                    LinearLayout llTocando = ViewBindings.findChildViewById(rootView, id);
                                                                    if (llTocando != null) {
                                                                        id = R.id.secondRow;
                                                                        LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
                                                                        if (secondRow != null) {
                                                                            id = R.id.thirdRow;
                                                                            LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
                                                                            if (thirdRow != null) {
                                                                                id = R.id.tvTocandoNota;
                                                                                TextView tvTocandoNota = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvTocandoNota != null) {
                                                                                    id = R.id.tvWorshipPad;
                                                                                    TextView tvWorshipPad = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvWorshipPad != null) {
                                                                                        // Reached only when all twenty lookups succeeded;
                                                                                        // the arguments follow the constructor's parameter
                                                                                        // order, which differs from the field declaration
                                                                                        // order around rootView.
                                                                                        return new ActivityMainBinding((ConstraintLayout) rootView, adView, btnA, btnASharp, btnB, btnC, btnCSharp, btnD, btnDSharp, btnE, btnF, btnFSharp, btnG, btnGSharp, firstRow, lastRow, llTocando, secondRow, thirdRow, tvTocandoNota, tvWorshipPad);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed branch falls through to here with id still set to the missing view's id,
        // and getResourceName turns it into a full name in the package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so a layout and binding that no longer match fail at
        // bind time with the view's name rather than later at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
