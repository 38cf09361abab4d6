/*
 * Builds FeedbackViewModel instances for Dagger. It keeps one javax.inject.Provider per
 * constructor dependency. Each get() pulls a value from every provider and passes them in
 * constructor order to newInstance. create is the static wiring entry, and newInstance can also be
 * called directly with ready-made dependencies.
 */
package com.jalnonia.breeze.feature.feedback;

import android.content.Context;

import com.jalnonia.breeze.core.domain.GetHotelNamesUseCase;
import com.jalnonia.breeze.core.domain.GetHotelsUseCase;
import com.jalnonia.breeze.feature.feedback.domain.AddAttachmentUseCase;
import com.jalnonia.breeze.feature.feedback.domain.SendFeedbackUseCase;

import dagger.internal.Provider;

public final class FeedbackViewModel_Factory implements Provider {
    private final javax.inject.Provider<AddAttachmentUseCase> addAttachmentUseCaseProvider;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<GetHotelNamesUseCase> getHotelNamesUseCaseProvider;
    private final javax.inject.Provider<GetHotelsUseCase> getHotelsUseCaseProvider;
    private final javax.inject.Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

    /**
     * Parameter positions (context, hotels, hotel names, send feedback, add attachment) must line
     * up with the FeedbackViewModel constructor, since the fields are stored under different names
     * than the positional provider arguments.
     */
    public FeedbackViewModel_Factory(javax.inject.Provider<Context> provider, javax.inject.Provider<GetHotelsUseCase> provider2, javax.inject.Provider<GetHotelNamesUseCase> provider3, javax.inject.Provider<SendFeedbackUseCase> provider4, javax.inject.Provider<AddAttachmentUseCase> provider5) {
        this.contextProvider = provider;
        this.getHotelsUseCaseProvider = provider2;
        this.getHotelNamesUseCaseProvider = provider3;
        this.sendFeedbackUseCaseProvider = provider4;
        this.addAttachmentUseCaseProvider = provider5;
    }

    public static FeedbackViewModel_Factory create(javax.inject.Provider<Context> provider, javax.inject.Provider<GetHotelsUseCase> provider2, javax.inject.Provider<GetHotelNamesUseCase> provider3, javax.inject.Provider<SendFeedbackUseCase> provider4, javax.inject.Provider<AddAttachmentUseCase> provider5) {
        return new FeedbackViewModel_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Calls the constructor directly with no added logic, so any argument checks live in
     * FeedbackViewModel itself.
     */
    public static FeedbackViewModel newInstance(Context context, GetHotelsUseCase getHotelsUseCase, GetHotelNamesUseCase getHotelNamesUseCase, SendFeedbackUseCase sendFeedbackUseCase, AddAttachmentUseCase addAttachmentUseCase) {
        return new FeedbackViewModel(context, getHotelsUseCase, getHotelNamesUseCase, sendFeedbackUseCase, addAttachmentUseCase);
    }

    @Override // javax.inject.Provider
    public FeedbackViewModel get() {
        // Each call queries every provider again and builds a new view model. Whether the
        // dependencies are shared or fresh depends on how their providers are scoped, not on this
        // factory.
        return newInstance(this.contextProvider.get(), this.getHotelsUseCaseProvider.get(), this.getHotelNamesUseCaseProvider.get(), this.sendFeedbackUseCaseProvider.get(), this.addAttachmentUseCaseProvider.get());
    }
}
