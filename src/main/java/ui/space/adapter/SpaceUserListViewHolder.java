/*
 * Fills one row of a RecyclerView list of spaces from a SpaceUserInfo, writing text, images,
 * distance and heat-ranking state into a view binding. bind reads every field with null fallbacks
 * and shows up to three recent message images. When coordinates and a current location exist, bind
 * also shows the distance from the UnityBridge current location. It then hands rank, rank gap and
 * heat to bindRank, which picks one display per rank from 1 to 10 or an unranked display. bindRank
 * formats numbers through buildHeatText and buildDistanceText, both of which rely on formatHeat to
 * split a value into a number and an optional "k" or "w" suffix. Because holders are reused across
 * rows, bindRank first resets the heat label, size and colour to the values captured in the
 * constructor.
 */
package ui.space.adapter;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.map.databinding.LayoutSpaceUserItemBinding;
import com.melrinix.model.data.MapLocation;
import com.melrinix.model.data.SpaceUserInfo;

import app.push2.ExtensionsKt;
import app.push2.Resources2;

import app.geo.CoordinateConverter;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

import app.unity.bridge.UnityBridge;

import app.buildinfo.ResourceIds;

/**
 * ViewHolder for space user items.
 * 空间用户列表项的ViewHolder。
 *
 * 原理：使用ViewBinding管理列表项视图，负责头像、标题、地理信息、排名区域等显示逻辑。
 */
public final class SpaceUserListViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept for the holder's whole life; every bind and bindRank call writes into these row views
     * rather than looking views up.
     */
    public final LayoutSpaceUserItemBinding binding;
    /**
     * The postsText colours as inflated from the layout, captured once so bindRank can restore
     * them after the no-heat branch has replaced them with another colour resource.
     */
    private final ColorStateList defaultPostsTextColors;

    public SpaceUserListViewHolder(LayoutSpaceUserItemBinding mBinding) {
        super(mBinding.getRoot());
        this.binding = mBinding;
        // Must be read here, before any bind, because bindRank later overwrites the colour and
        // would otherwise have no record of the layout default to return to.
        this.defaultPostsTextColors = mBinding.postsText.getTextColors();
    }

    /**
     * 绑定单个用户项的数据，包括空间封面、用户头像、位置与排名信息。
     *
     * @param user 用户数据，可能为 null，则显示默认占位图。
     */
    public final void bind(SpaceUserInfo user) {
        // Every field is read through a null check on user, so a null user renders an empty row:
        // blank texts, "0人关注", no message images, no distance group and, since rank is null and
        // the rank gap counts as 0, a hidden rank group.
        List<String> lastMessageImages;
        String image;
        Integer heatValue;
        String spaceName = user != null ? user.getSpaceName() : null;
        if (spaceName == null) {
            spaceName = "";
        }
        // The space name is written into distanceText, the intro into ageText, the member count
        // into nameText and the city into genderText; go by the getter, not the view id, when
        // changing which text lands where.
        this.binding.distanceText.setText(spaceName);
        String spaceCover = user != null ? user.getSpaceCover() : null;
        // A null or empty cover both take the default drawable directly, with no image load
        // started.
        if (spaceCover == null || spaceCover.length() == 0) {
            this.binding.ivHomeSpaceIcon.setImageResource(Resources2.Color2.defaultSpaceCover);
        } else {
            ShapeableImageView ivHomeSpaceIcon = this.binding.ivHomeSpaceIcon;
            String coverUrl = null;
            if (user != null) {
                coverUrl = user.getSpaceCover();
                if (coverUrl != null) {
                    // The cover is requested with the same resize query that the message images
                    // use below.
                    coverUrl = (coverUrl + "?image_process=resize,s_128");
                }
            }
            // A placeholder style is passed along, so the view shows it until the remote cover
            // arrives.
            ExtensionsKt.loadImageWithPlaceholder(ivHomeSpaceIcon, coverUrl, ResourceIds.StyleIds.spaceCoverPlaceholder);
        }
        String spaceIntro = user != null ? user.getSpaceIntro() : null;
        if (spaceIntro == null) {
            spaceIntro = "";
        }
        this.binding.ageText.setText(spaceIntro);
        TextView memberCountView = this.binding.nameText;
        Integer memberCount = user != null ? user.getMemberCount() : null;
        // A null member count becomes 0; for 12 members the text reads "12人关注". The format uses
        // the device's default locale.
        String strFormat = String.format("%s人关注", Arrays.copyOf(new Object[]{Integer.valueOf(memberCount != null ? memberCount.intValue() : 0)}, 1));
        memberCountView.setText(strFormat);
        TextView cityView = this.binding.genderText;
        String city = user != null ? user.getCity() : null;
        if (city == null) {
            city = "";
        }
        cityView.setText(city);
        int heat = 0;
        // Counts the recent message images; a null user or null list counts as 0. Each slot below
        // re-fetches the list through the same null chain, and a null entry passes null to
        // loadImage instead of a URL.
        int size = (user == null || (lastMessageImages = user.getLastMessageImages()) == null) ? 0 : lastMessageImages.size();
        // Slots fill in order: with two images, avatars 1 and 2 become visible and 3 is set GONE.
        // Every branch sets all three visibilities, which matters because a reused holder may
        // still show images from an earlier row.
        if (size > 0) {
            this.binding.ivHomeSpaceAvatar1.setVisibility(View.VISIBLE);
            ExtensionsKt.loadImage(this.binding.ivHomeSpaceAvatar1, (user == null || (lastMessageImages = user.getLastMessageImages()) == null || (image = lastMessageImages.get(0)) == null) ? null : image + "?image_process=resize,s_128");
            if (size > 1) {
                this.binding.ivHomeSpaceAvatar2.setVisibility(View.VISIBLE);
                ExtensionsKt.loadImage(this.binding.ivHomeSpaceAvatar2, (user == null || (lastMessageImages = user.getLastMessageImages()) == null || (image = lastMessageImages.get(1)) == null) ? null : image + "?image_process=resize,s_128");
                if (size > 2) {
                    this.binding.ivHomeSpaceAvatar3.setVisibility(View.VISIBLE);
                    ExtensionsKt.loadImage(this.binding.ivHomeSpaceAvatar3, (user == null || (lastMessageImages = user.getLastMessageImages()) == null || (image = lastMessageImages.get(2)) == null) ? null : image + "?image_process=resize,s_128");
                } else {
                    this.binding.ivHomeSpaceAvatar3.setVisibility(View.GONE);
                }
            } else {
                this.binding.ivHomeSpaceAvatar2.setVisibility(View.GONE);
                this.binding.ivHomeSpaceAvatar3.setVisibility(View.GONE);
            }
        } else {
            this.binding.ivHomeSpaceAvatar1.setVisibility(View.GONE);
            this.binding.ivHomeSpaceAvatar2.setVisibility(View.GONE);
            this.binding.ivHomeSpaceAvatar3.setVisibility(View.GONE);
        }
        // A non-null latitude already implies user is non-null, so the later user.getLongitude()
        // and user.getLatitude() calls cannot hit a null user. Distance shows only when both
        // coordinates and a current location exist; otherwise the whole distance group is hidden.
        if ((user != null ? user.getLatitude() : null) != null && user.getLongitude() != null && UnityBridge.INSTANCE.getCurrentLocation() != null) {
            this.binding.groupLayoutDistance.setVisibility(View.VISIBLE);
            CoordinateConverter coordinateConverter = CoordinateConverter.INSTANCE;
            Double longitude = user.getLongitude();
            // The converted pair holds the longitude at index 0 and the latitude at index 1.
            double[] converted = coordinateConverter.convert(longitude.doubleValue(), user.getLatitude());
            // Only the space's stored coordinates pass through CoordinateConverter; the current
            // location is used exactly as UnityBridge returns it.
            double convertedLatitude = converted[1];
            double convertedLongitude = converted[0];
            LatLng latLng = new LatLng(convertedLatitude, convertedLongitude);
            UnityBridge unityBridge = UnityBridge.INSTANCE;
            // The current location's latitude and longitude come from two separate
            // getCurrentLocation calls.
            MapLocation currentLocation = unityBridge.getCurrentLocation();
            Double latitude = currentLocation != null ? currentLocation.getLatitude() : null;
            double currentLatitude = latitude;
            MapLocation currentLocation2 = unityBridge.getCurrentLocation();
            Double longitude2 = currentLocation2 != null ? currentLocation2.getLongitude() : null;
            double dDistance = DistanceUtil.getDistance(latLng, new LatLng(currentLatitude, longitude2.doubleValue()));
            TextView distanceView = this.binding.locationText;
            Locale CHINA = Locale.CHINA;
            // Distance is shown in kilometres.
            String distanceKm = String.format(CHINA, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(dDistance / 1000.0f)}, 1));
            // A distance of 1500 metres becomes "1.50". Locale.CHINA fixes '.' as the decimal
            // separator whatever the device locale, and no unit text is appended here.
            distanceView.setText(distanceKm);
        } else {
            this.binding.groupLayoutDistance.setVisibility(View.GONE);
        }
        // A missing heat value becomes 0, which bindRank treats as no heat; rank and rank gap stay
        // nullable and are interpreted there.
        Integer rank = user != null ? user.getRank() : null;
        Integer rankDistance = user != null ? user.getRankDistance() : null;
        if (user != null && (heatValue = user.getHeatValue()) != null) {
            heat = heatValue.intValue();
        }
        bindRank(rank, rankDistance, heat);
    }

    /**
     * Matches rank exactly against 1 to 10; null, 0, negatives and anything above 10 all fall
     * through to the unranked display. Ranks 1 to 3 also show the head image and a place-specific
     * divider tint, while ranks 4 to 10 hide the head image and share one tint.
     */
    public final void bindRank(Integer rank, Integer rankDistance, int heatValue) {
        // These resets restore the heat label, 24sp size and layout colour on every call. The
        // no-heat branch changes all three, and a reused holder would otherwise keep them for a
        // ranked row.
        this.binding.fansText.setText("🔥热度 ");
        this.binding.postsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24.0f);
        this.binding.postsText.setTextColor(this.defaultPostsTextColors);
        if (rank == null || rank.intValue() != 1) {
            if (rank == null || rank.intValue() != 2) {
                if (rank == null || rank.intValue() != 3) {
                    if (rank == null || rank.intValue() != 4) {
                        if (rank == null || rank.intValue() != 5) {
                            if (rank == null || rank.intValue() != 6) {
                                if (rank == null || rank.intValue() != 7) {
                                    if (rank == null || rank.intValue() != 8) {
                                        if (rank == null || rank.intValue() != 9) {
                                            if (rank == null || rank.intValue() != 10) {
                                                // Unranked display: both badge images are hidden,
                                                // and the rank group appears only when the gap to
                                                // the list is positive. A null, zero or negative gap
                                                // hides the group entirely.
                                                this.binding.ivLayoutRankHead.setVisibility(View.GONE);
                                                this.binding.ivLayoutRank.setVisibility(View.GONE);
                                                if ((rankDistance != null ? rankDistance.intValue() : 0) > 0) {
                                                    this.binding.groupLayoutRank.setVisibility(View.VISIBLE);
                                                    // The unranked icon replaces the ranked one that an
                                                    // earlier bind may have set on this reused view.
                                                    this.binding.moreIcon.setImageResource(ResourceIds.StyleIds.rankIconUnranked);
                                                    this.binding.followText.setText(buildDistanceText(rankDistance != null ? rankDistance.intValue() : 0));
                                                    // With heat 0 or below, the label is cleared and
                                                    // postsText shows "暂无热度" at 15sp in a separate
                                                    // colour. With positive heat, for example 2500, it
                                                    // shows a bold "2.5" followed by a small "k".
                                                    if (heatValue > 0) {
                                                        this.binding.fansText.setText("🔥热度 ");
                                                        this.binding.postsText.setText(buildHeatText(heatValue, this.binding.getRoot().getResources()));
                                                        this.binding.postsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24.0f);
                                                    } else {
                                                        this.binding.fansText.setText("");
                                                        this.binding.postsText.setText("暂无热度");
                                                        this.binding.postsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
                                                        this.binding.postsText.setTextColor(ResourcesCompat.getColor(this.binding.getRoot().getResources(), Resources2.Color2.noHeatTextColor, null));
                                                    }
                                                    // The unranked divider tint is applied only while
                                                    // the group is visible.
                                                    this.binding.dividerView.setBackgroundTintList(ResourcesCompat.getColorStateList(this.binding.getRoot().getResources(), ResourceIds.BoolIds.rankTintDefault, null));
                                                } else {
                                                    this.binding.groupLayoutRank.setVisibility(View.GONE);
                                                }
                                            } else {
                                                // Ranks 4 to 10 each follow this same pattern and
                                                // differ only in the badge drawable and the
                                                // congratulation text naming the place. The heat
                                                // text is built even when heatValue is 0, which
                                                // gives a plain "0".
                                                this.binding.ivLayoutRankHead.setVisibility(View.GONE);
                                                this.binding.ivLayoutRank.setVisibility(View.VISIBLE);
                                                this.binding.groupLayoutRank.setVisibility(View.VISIBLE);
                                                this.binding.ivLayoutRank.setImageResource(ResourceIds.StyleIds.rankBadge10);
                                                this.binding.moreIcon.setImageResource(ResourceIds.StyleIds.rankIconRanked);
                                                this.binding.followText.setText("恭喜荣登热力总榜第十名");
                                                this.binding.postsText.setText(buildHeatText(heatValue, this.binding.getRoot().getResources()));
                                                this.binding.dividerView.setBackgroundTintList(ResourcesCompat.getColorStateList(this.binding.getRoot().getResources(), ResourceIds.BoolIds.rankTintOther, null));
                                            }
                                        } else {
                                            this.binding.ivLayoutRankHead.setVisibility(View.GONE);
                                            this.binding.ivLayoutRank.setVisibility(View.VISIBLE);
                                            this.binding.groupLayoutRank.setVisibility(View.VISIBLE);
                                            this.binding.ivLayoutRank.setImageResource(ResourceIds.StyleIds.rankBadge9);
                                            this.binding.moreIcon.setImageResource(ResourceIds.StyleIds.rankIconRanked);
                                            this.binding.followText.setText("恭喜荣登热力总榜第九名");
                                            this.binding.postsText.setText(buildHeatText(heatValue, this.binding.getRoot().getResources()));
                                            this.binding.dividerView.setBackgroundTintList(ResourcesCompat.getColorStateList(this.binding.getRoot().getResources(), ResourceIds.BoolIds.rankTintOther, null));
                                        }
                                    } else {
                                        this.binding.ivLayoutRankHead.setVisibility(View.GONE);
                                        this.binding.ivLayoutRank.setVisibility(View.VISIBLE);
                                        this.binding.groupLayoutRank.setVisibility(View.VISIBLE);
                                        this.binding.ivLayoutRank.setImageResource(ResourceIds.StyleIds.rankBadge8);
                                        this.binding.moreIcon.setImageResource(ResourceIds.StyleIds.rankIconRanked);
                                        this.binding.followText.setText("恭喜荣登热力总榜第八名");
                                        this.binding.postsText.setText(buildHeatText(heatValue, this.binding.getRoot().getResources()));
                                        this.binding.dividerView.setBackgroundTintList(ResourcesCompat.getColorStateList(this.binding.getRoot().getResources(), ResourceIds.BoolIds.rankTintOther, null));
                                    }
                                } else {
                                    this.binding.ivLayoutRankHead.setVisibility(View.GONE);
                                    this.binding.ivLayoutRank.setVisibility(View.VISIBLE);
                                    this.binding.groupLayoutRank.setVisibility(View.VISIBLE);
                                    this.binding.ivLayoutRank.setImageResource(ResourceIds.StyleIds.rankBadge7);
                                    this.binding.moreIcon.setImageResource(ResourceIds.StyleIds.rankIconRanked);
                                    this.binding.followText.setText("恭喜荣登热力总榜第七名");
                                    this.binding.postsText.setText(buildHeatText(heatValue, this.binding.getRoot().getResources()));
                                    this.binding.dividerView.setBackgroundTintList(ResourcesCompat.getColorStateList(this.binding.getRoot().getResources(), ResourceIds.BoolIds.rankTintOther, null));
                                }
                            } else {
                                this.binding.ivLayoutRankHead.setVisibility(View.GONE);
                                this.binding.ivLayoutRank.setVisibility(View.VISIBLE);
                                this.binding.groupLayoutRank.setVisibility(View.VISIBLE);
                                this.binding.ivLayoutRank.setImageResource(ResourceIds.StyleIds.rankBadge6);
                                this.binding.moreIcon.setImageResource(ResourceIds.StyleIds.rankIconRanked);
                                this.binding.followText.setText("恭喜荣登热力总榜第六名");
                                this.binding.postsText.setText(buildHeatText(heatValue, this.binding.getRoot().getResources()));
                                this.binding.dividerView.setBackgroundTintList(ResourcesCompat.getColorStateList(this.binding.getRoot().getResources(), ResourceIds.BoolIds.rankTintOther, null));
                            }
                        } else {
                            this.binding.ivLayoutRankHead.setVisibility(View.GONE);
                            this.binding.ivLayoutRank.setVisibility(View.VISIBLE);
                            this.binding.groupLayoutRank.setVisibility(View.VISIBLE);
                            this.binding.ivLayoutRank.setImageResource(ResourceIds.StyleIds.rankBadge5);
                            this.binding.moreIcon.setImageResource(ResourceIds.StyleIds.rankIconRanked);
                            this.binding.followText.setText("恭喜荣登热力总榜第五名");
                            this.binding.postsText.setText(buildHeatText(heatValue, this.binding.getRoot().getResources()));
                            this.binding.dividerView.setBackgroundTintList(ResourcesCompat.getColorStateList(this.binding.getRoot().getResources(), ResourceIds.BoolIds.rankTintOther, null));
                        }
                    } else {
                        this.binding.ivLayoutRankHead.setVisibility(View.GONE);
                        this.binding.ivLayoutRank.setVisibility(View.VISIBLE);
                        this.binding.groupLayoutRank.setVisibility(View.VISIBLE);
                        this.binding.ivLayoutRank.setImageResource(ResourceIds.StyleIds.rankBadge4);
                        this.binding.moreIcon.setImageResource(ResourceIds.StyleIds.rankIconRanked);
                        this.binding.followText.setText("恭喜荣登热力总榜第四名");
                        this.binding.postsText.setText(buildHeatText(heatValue, this.binding.getRoot().getResources()));
                        this.binding.dividerView.setBackgroundTintList(ResourcesCompat.getColorStateList(this.binding.getRoot().getResources(), ResourceIds.BoolIds.rankTintOther, null));
                    }
                } else {
                    // Ranks 1 to 3 additionally make ivLayoutRankHead visible with a
                    // place-specific image and use their own divider tint.
                    this.binding.ivLayoutRankHead.setVisibility(View.VISIBLE);
                    this.binding.ivLayoutRank.setVisibility(View.VISIBLE);
                    this.binding.groupLayoutRank.setVisibility(View.VISIBLE);
                    this.binding.ivLayoutRankHead.setImageResource(ResourceIds.StyleIds.rankHeadThird);
                    this.binding.ivLayoutRank.setImageResource(ResourceIds.StyleIds.rankBadge3);
                    this.binding.moreIcon.setImageResource(ResourceIds.StyleIds.rankIconRanked);
                    this.binding.followText.setText("恭喜荣登热力总榜第三名");
                    this.binding.postsText.setText(buildHeatText(heatValue, this.binding.getRoot().getResources()));
                    this.binding.dividerView.setBackgroundTintList(ResourcesCompat.getColorStateList(this.binding.getRoot().getResources(), ResourceIds.BoolIds.rankTintThird, null));
                }
            } else {
                this.binding.ivLayoutRankHead.setVisibility(View.VISIBLE);
                this.binding.ivLayoutRank.setVisibility(View.VISIBLE);
                this.binding.groupLayoutRank.setVisibility(View.VISIBLE);
                this.binding.ivLayoutRankHead.setImageResource(ResourceIds.StyleIds.rankHeadSecond);
                this.binding.ivLayoutRank.setImageResource(ResourceIds.StyleIds.rankBadge2);
                this.binding.moreIcon.setImageResource(ResourceIds.StyleIds.rankIconRanked);
                this.binding.followText.setText("恭喜荣登热力总榜第二名");
                this.binding.postsText.setText(buildHeatText(heatValue, this.binding.getRoot().getResources()));
                this.binding.dividerView.setBackgroundTintList(ResourcesCompat.getColorStateList(this.binding.getRoot().getResources(), ResourceIds.BoolIds.rankTintSecond, null));
            }
        } else {
            this.binding.ivLayoutRankHead.setVisibility(View.VISIBLE);
            this.binding.ivLayoutRank.setVisibility(View.VISIBLE);
            this.binding.groupLayoutRank.setVisibility(View.VISIBLE);
            this.binding.ivLayoutRankHead.setImageResource(ResourceIds.StyleIds.rankHeadFirst);
            this.binding.ivLayoutRank.setImageResource(ResourceIds.StyleIds.rankBadge1);
            this.binding.moreIcon.setImageResource(ResourceIds.StyleIds.rankIconRanked);
            this.binding.followText.setText("恭喜荣登热力总榜第一名");
            this.binding.postsText.setText(buildHeatText(heatValue, this.binding.getRoot().getResources()));
            this.binding.dividerView.setBackgroundTintList(ResourcesCompat.getColorStateList(this.binding.getRoot().getResources(), ResourceIds.BoolIds.rankTintFirst, null));
        }
    }

    /**
     * Builds the heat figure with the number in a bold typeface from the "font_number" family and
     * any suffix shrunk to 40 percent. For 25000 it yields a bold "2.5" followed by a small "w";
     * for 800 just "800".
     */
    public final SpannableStringBuilder buildHeatText(int value, Resources resources) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        Pair<String, String> pairFormatHeat = formatHeat(Integer.valueOf(value));
        String strComponent1 = pairFormatHeat.getFirst();
        String strComponent2 = pairFormatHeat.getSecond();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold span from spreading onto the suffix appended
        // next.
        ssb.append(strComponent1, new TypefaceSpan(Typeface.create("font_number", Typeface.BOLD)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A null suffix from formatHeat (values up to 1000, negatives, or 10000 and above
        // formatted as "w" aside) leaves only the number.
        if (strComponent2 != null && strComponent2.length() != 0) {
            ssb.append(pairFormatHeat.getSecond(), new RelativeSizeSpan(0.4f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    /**
     * Produces the prefix, the number, the optional suffix and then "热度". For a gap of 1500 the
     * text is "距离上榜还差1.5k热度", with only "1.5" enlarged to 1.2x and bold.
     */
    public final SpannableStringBuilder buildDistanceText(int value) {
        SpannableStringBuilder ssb = new SpannableStringBuilder("距离上榜还差");
        // Marks where the number will start, so the typeface span set below covers just the number
        // and not the prefix.
        int length = ssb.length();
        Pair<String, String> pairFormatHeat = formatHeat(Integer.valueOf(value));
        String strComponent1 = pairFormatHeat.getFirst();
        String strComponent2 = pairFormatHeat.getSecond();
        ssb.append(strComponent1, new RelativeSizeSpan(1.2f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This span is set before the suffix is appended, so ssb.length() here is the end of the
        // number. The suffix and "热度" stay in the plain style.
        ssb.setSpan(new TypefaceSpan(Typeface.create("font_number", Typeface.BOLD)), length, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!(strComponent2 == null || strComponent2.length() == 0)) {
            ssb.append(pairFormatHeat.getSecond());
        }
        ssb.append("热度");
        return ssb;
    }

    // Splits a heat value into its number and unit suffix: "k" for thousands, "w" for ten thousands.
    public final Pair<String, String> formatHeat(Integer value) {
        // Three ranges. Above 1000 and below 10000 gives thousands to one decimal with "k": 1500
        // becomes "1.5","k" and 9999 rounds to "10.0","k". 10000 and above gives ten-thousands
        // with "w": 25000 becomes "2.5","w". Everything else gives the plain integer and a null
        // suffix, including exactly 1000, 0, negatives and null (read as 0).
        if ((value != null ? value.intValue() : 0) <= 1000 || (value != null ? value.intValue() : 0) >= 10000) {
            if ((value != null ? value.intValue() : 0) >= 10000) {
                Locale ENGLISH = Locale.ENGLISH;
                // Locale.ENGLISH keeps '.' as the decimal separator in both suffixed branches,
                // regardless of device locale.
                String strFormat = String.format(ENGLISH, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf((value != null ? value.intValue() : 0) / 10000.0f)}, 1));
                return new Pair<>(strFormat, "w");
            }
            String strValueOf = String.valueOf(value != null ? value.intValue() : 0);
            return new Pair<>(strValueOf, null);
        }
        Locale ENGLISH2 = Locale.ENGLISH;
        String strFormat2 = String.format(ENGLISH2, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf((value != null ? value.intValue() : 0) / 1000.0f)}, 1));
        return new Pair<>(strFormat2, "k");
    }
}
