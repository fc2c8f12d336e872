/*
 * Builds a socket Options object through chained setters, each of which writes one field and
 * returns the builder. A new Options is always created. When an existing Options is given, its
 * fields are copied across through the same setters, so the copy follows the same rules as direct
 * calls; for example, an empty origin is skipped. getOptions returns the live object, so later
 * setter calls still change it. Entry points are the no-argument constructor, the static create
 * and Factory.
 */
package net.norlatia;

import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.OriginParser;

/**
 * 链式构建 Socket 配置
 */
public final class OptionsBuilder {

    @NotNull
    public final SocketConfig.Options options;

    @NotNull
    public final SocketConfig.Options getOptions() {
        return options;
    }

    public OptionsBuilder(@Nullable SocketConfig.Options options) {
        // Values from the argument are applied to this new object; the argument's own fields are
        // not written.
        this.options = new SocketConfig.Options();
        if (options != null) {
            // The origin is copied as a string and parsed again by setOrigin; parsedOrigin is not
            // copied directly. A source with a null or empty origin therefore leaves the new
            // parsedOrigin as the Options constructor set it.
            setForceNew(options.isForceNew())
                    .setUpgrade(options.isUpgrade())
                    .setReconnection(options.isReconnection())
                    .setReconnectAttempts(options.getReconnectAttempts())
                    .setReconnectDelay(options.getReconnectDelay())
                    .setReconnectDelayMax(options.getReconnectDelayMax())
                    .setBackoff(options.getBackoff())
                    .setTimeoutMs(options.getTimeoutMs())
                    .setTransports(options.getTransports())
                    .setRememberUpgrade(options.isRememberUpgrade())
                    .setMultiplex(options.isMultiplex())
                    .setUrl(options.getUrl())
                    .setPath(options.path)
                    .setMaxRetries(options.maxRetries)
                    .setTimeout(options.timeout)
                    .setAutoUpgrade(options.autoUpgrade)
                    .setNamespace(options.namespace)
                    .setOrigin(options.getOrigin())
                    .setHeaders(options.getHeaders())
                    .setParams(options.params);
        }
    }

    /**
     * Default-argument form: if bit 0 of i is set, the options argument counts as omitted and null
     * is used. For example, i = 1 gives a builder with defaults whatever options holds, and i = 0
     * uses options.
     */
    public OptionsBuilder(SocketConfig.Options options, int i, DefaultConstructorMarker kDefaultConstructorMarker) {
        this((i & 1) != 0 ? null : options);
    }

    @NotNull
    public final OptionsBuilder setHeaders(@Nullable Map<String, String> headers) {
        this.options.setHeaders(headers);
        return this;
    }

    @NotNull
    public final OptionsBuilder setParams(@Nullable Map<String, ? extends List<String>> params) {
        // The map is stored by reference, so later changes the caller makes to it show up in the
        // options.
        this.options.params = params;
        return this;
    }

    @NotNull
    public final OptionsBuilder setForceNew(boolean forceNew) {
        this.options.setForceNew(forceNew);
        return this;
    }

    /**
     * Sets the url field, which is separate from the path field that setPath writes.
     */
    @NotNull
    public final OptionsBuilder setUrl(@Nullable String path) {
        this.options.setUrl(path);
        return this;
    }

    @NotNull
    public final OptionsBuilder setPath(@Nullable String path) {
        this.options.path = path;
        return this;
    }

    @NotNull
    public final OptionsBuilder setUpgrade(boolean z) {
        this.options.setUpgrade(z);
        return this;
    }

    @NotNull
    public final OptionsBuilder setNamespace(@Nullable String str) {
        this.options.namespace = str;
        return this;
    }

    @NotNull
    public final OptionsBuilder setTimeout(int i) {
        this.options.timeout = i;
        return this;
    }

    @NotNull
    public final OptionsBuilder setMaxRetries(int i) {
        this.options.maxRetries = i;
        return this;
    }

    @NotNull
    public final OptionsBuilder setOrigin(@Nullable String str) {
        // A null or empty origin is ignored and any earlier parsed origin stays in place.
        // Otherwise the string is parsed into a mutable map that replaces the previous one. Only
        // parsedOrigin is written here.
        if (str != null && str.length() != 0) {
            this.options.parsedOrigin = MapsKt.toMutableMap(OriginParser.parse(str));
        }
        return this;
    }

    @NotNull
    public final OptionsBuilder setBackoff(double d) {
        this.options.setBackoff(d);
        return this;
    }

    @NotNull
    public final OptionsBuilder setReconnection(boolean z) {
        this.options.setReconnection(z);
        return this;
    }

    @NotNull
    public final OptionsBuilder setReconnectAttempts(int i) {
        this.options.setReconnectAttempts(i);
        return this;
    }

    @NotNull
    public final OptionsBuilder setReconnectDelay(long j) {
        this.options.setReconnectDelay(j);
        return this;
    }

    @NotNull
    public final OptionsBuilder setReconnectDelayMax(long j) {
        this.options.setReconnectDelayMax(j);
        return this;
    }

    @NotNull
    public final OptionsBuilder setMultiplex(boolean z) {
        this.options.setMultiplex(z);
        return this;
    }

    @NotNull
    public final OptionsBuilder setAutoUpgrade(boolean z) {
        this.options.autoUpgrade = z;
        return this;
    }

    @NotNull
    public final OptionsBuilder setTimeoutMs(long j) {
        this.options.setTimeoutMs(j);
        return this;
    }

    @NotNull
    public final OptionsBuilder setTransports(@Nullable String[] strArr) {
        this.options.setTransports(strArr);
        return this;
    }

    @NotNull
    public final OptionsBuilder setRememberUpgrade(boolean z) {
        this.options.setRememberUpgrade(z);
        return this;
    }

    /**
     * Same as passing null: the builder holds an Options with its own defaults.
     */
    public OptionsBuilder() {
        this(null, 1, null);
    }

    /**
     * Factory has no state of its own; create and fromOptions just call the matching constructors.
     */
    public static final class Factory {
        @JvmStatic
        @NotNull
        public final OptionsBuilder create() {
            return new OptionsBuilder(null, 1, null);
        }

        @NotNull
        public final OptionsBuilder fromOptions(@Nullable SocketConfig.Options options) {
            return new OptionsBuilder(options);
        }

        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Shared factory instance behind the static create.
     */
    @NotNull
    public static final Factory FACTORY = new Factory(null);

    @JvmStatic
    @NotNull
    public static final OptionsBuilder create() {
        return FACTORY.create();
    }

}
