package com.cytetia.provider.common.model;

/**
 * A list item or event that wraps one entity. The entity is read back under the name that suits
 * the caller.
 */
public class BaseDataModel<T> {

    private final T model;

    public BaseDataModel(T model) {
        this.model = model;
    }

    public T getModel() {
        return model;
    }

    public T getEntity() {
        return model;
    }

    public T getData() {
        return model;
    }

    public T getUser() {
        return model;
    }

    public T getMessage() {
        return model;
    }

    /**
     * The row layout a list adapter picks for this item.
     */
    public int getViewType() {
        return 0;
    }
}
