/*
 * Adapts a Kotlin function of Integer into StackCardLayoutManager's index listener, boxing each
 * selected position and passing it to that function.
 */
package com.melrinix.command.manager;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class IndexCallbackAdapter implements StackCardLayoutManager.OnIndexSelectedListener {

    public final Function1<Integer, Unit> callback;

    public IndexCallbackAdapter(Function1<? super Integer, Unit> block) {
        this.callback = (Function1<Integer, Unit>) block;
    }

    @Override
    public void onIndexSelected(int position) {
        this.callback.invoke(Integer.valueOf(position));
    }
}
