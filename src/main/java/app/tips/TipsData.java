/*
 * Builds the fixed text content of the tips screens in its constructor. Eleven body strings are
 * added to contents in order. Then eleven TipsItem entries are created, each pairing a heading
 * with the body at the same index in contents; the middle argument is an empty string for all of
 * them. Both lists are filled once per new object and exposed as public fields, so callers read
 * them directly and any change one caller makes is seen by every holder of the same instance.
 */
package app.tips;

import java.util.ArrayList;

public class TipsData{
    /**
     * Raw body texts in display order: index 0 holds s1, through index 10 holding s11.
     */
    public ArrayList<String> contents=new ArrayList<String>();
    /**
     * Heading and body pairs. Item i uses contents.get(i), so the two lists stay the same length,
     * eleven entries each.
     */
    public ArrayList<TipsItem> items = new ArrayList<TipsItem>();
    /**
     * All the work happens here; each new TipsData rebuilds both lists from these literals.
     */
    public TipsData()
    {
        // A single paragraph with no line breaks and two leading spaces, so wrapping is left to
        // the view that shows it.
        String s1="  Welcome to Free Snake Short Video For Status Status  Tips " +
                "Snake Short Video For Status Status  show is accessible in all the world, " +
                "and has more than 28,000 hours of video content that " +
                "incorporates appears from channels like MTV, Nickelodeon and Colors.";
		
		
        // Long prose with no newline characters; each piece is joined to the next by a trailing or
        // leading space.
        String s2=" Snake Short Video For Status Status  is an Indian subscription video on demand (SVOD) service." +
                " Launched in March 2016, forms the online arm of Viacom 18. " +
                "It is Viacom18's advertising-led video-on-demand platform that is available as an app for iOS," +
                " Kaios (Jiophone) and Android users, and a website for desktop " +
                "consumption. Chingari is available only in India, and hosts over 40,000 hours of " +
                "video content that includes shows from channels like MTV, Nickelodeon and Colors." +
                " Snakehmodelclass is also available in multiple languages like Kannada, Marathi, Bengali, Gujarati and Tamil.";

		
        // Plain prose in one paragraph, starting with a single space.
        String s3=" Snake Short Video For Status Status  has content from Colors TV, MTV India, " +
                "Nickelodeon India and other Viacom 18 owned television channels. " +
                "It also hosts many Bollywood films for streaming. It has produced several " +
                "'Chingari Original' shows for streaming as well. In the children's segment, it " +
                "is working on shows in Malayalam and Telugu.";

		
		
        // Numbered list of 25 entries, each ending in a newline. The last pieces add one more
        // newline and an empty string, so the text ends with a blank line.
        String s4="Following are the channels owned\n"
				+"by Viacom 18:\n"
				+"1. Colors Hindi\n"
				+"2. MTV\n"
				+"3. Chingari Originals\n"
				+"4. Nickelodeon\n"
				+"5. Vhi\n"
				+"6. Colors Infinity\n"
				+"7. MTV Beats\n"
				+"8. Colors Telugu\n"
				+"9. Colors Kannada\n"
				+"10. Colors SUPER\n"
				+"11. Colors Tamil\n"
				+"12. Colors Marathi\n"
				+"13. Colors Bangla\n"
				+"14. Colors Gujarathi\n"
				+"15. CNN-News18\n"
				+"16. Firstpost\n"
				+"17. News18 India\n"
				+"18. News18 Bangla\n"
				+"19. News18 Gujarati\n"
				+"20. News18 UP Uttarakhand\n"
				+"21. News18 MP Chhattisgarh\n"
				+"22. News18 Rajasthan\n"
				+"23. News18 Bihar Jharkhand\n"
				+"24. Chingari eSports\n"
				+"25. VICE\n"
				+"\n"
				+"";

		// Written on one line but built the same way: a leading newline and two spaces, a heading,
		// then fifteen numbered entries with no newline after the last.
		String s5="\n"+"  Following are the shows only hosted\n"+"by Snake Short Video For Status Status :\n"+"1. Chinese Bhasads\n"+"2. Soadies\n"+"3. Sinskaari\n"+"4. Badman\n"+"5. Shaadi Boys\n"+"6. It's Not That Simple\n"+"7. Untag\n"+"8. Yo Ke Hua Bro\n"+"9. Time Out\n"+"10. Silsila Badalte Rishton Ka\n"+"11. Stupid Man Smart Phone\n"+"12. Feet Up With The Stars\n"+"13. Shortcuts\n"+"14. Its Not That Simple\n"+"15. Fuh Se Fantasy";
		// Mixes prose with two numbered lists, of three and five entries. Neither list heading is
		// preceded by a newline, so each runs on after the sentence before it.
		String s6="  All New Snake Short Video For Status Status  Kids!\n" +
                "Subscribe to enjoy your favorite toon shows, best e-books, handpicked audio " +
                "stories and fun quizzes, all at one place! Subscribe at 7800/Year " +
                "Chingari Kids Member Privileges:\n" +
                "1. An ad free, safe and secure environment for your kids to have fun and learn\n" +
                "2. Access to world class kids shows, books, stories & games curated by experts \n" +
                "3. Enjoy Chingari Kids on your mobile, tablet and TV. " +
                "Know more about Chingari Kids\n" +
                "1. 5000+ hours of popular Indian and International shows across 200+ toons\n" +
                "2. 500+ best-selling children's books from the world's top authors\n" +
                "3. To a handpicked library of 150+ audio stories to fire up your child's imagination\n" +
                "4. With 5000+ exciting educational quizzes and make learning fun for your child\n" +
                "5. Track the skills that your child is developing while also supervising their " +
                "activities on the app, through the dedicated Parent Zone. ";
        // Breaks into three lines and ends with a newline.
        String s7="What’s the catch? Well,\n Snake Short Video For Status Status  is an " +
                "ad-supported platform,\n which means you’ll have to deal with the occasional " +
                "advertisement popping up during your binge-watch sessions. Ads can be " +
                "annoying, but they’re a small price to pay for access to Chingari’s impressive content catalogue\n";
        // A paragraph with a single newline at the very end.
        String s8="Unlike rivals like Netflix and Amazon, which are available on everything from computers to game consoles, " +
                "Chingari keeps things simple. Users can access the platform via the web using a laptop or PC, or download the " +
                "Chingari app on their mobile device (smartphone or tablet) from the App Store or Google Play. " +
                "On the same note, the service is available on the big screen as well, so you can watch your " +
                "favourite shows and movies in style. You can use Chromecast or Fire TV to access Chingari content " +
                "on your television. The list of compatible devices is expected to grow in the future, with Chingari currently working on developing apps for Windows phones, Apple TV and Android TV.\n";
        // Hard-wrapped: every piece ends in a newline except the last, so line lengths are fixed
        // here rather than by the view.
        String s9="   Watch live Snake Short Video For Status Status  show TV on your\n" +
                "device! This Mobile TV app loads a\n" +
                "database of TV channels compatible\n" +
                "with your mobile device. Simply\n" +
                "choose a TV channel, click play icon\n" +
                "and watch TV wherever you are\n" +
                "whenever you want for free!\n" +
                "Guide for Chingari show tv Channels App\n" +
                "provides you a more than list of all Jio\n" +
                "tv live Channels with Channel Number,\n" +
                "Jio TV allows you to watch Live TV\n" +
                "channels & past 7 days programs on\n" +
                "any device, any time.\n" +
                "We have got all your favourite\n" +
                "channels : Colors, Star TV, Star Plus,\n" +
                "Star Sports, Star Movies Select, Life\n" +
                "OK, Movies OK,\n" +
                "Asianet, Suvarna, Sony Sab, Sony\n" +
                "MAX, Sony MIX, Sony Pal, Sony ESPN,\n" +
                "Sony Six, Zee TV, & TV, Ten Golf, Sun\n" +
                "TV, Surya TV, Kiran TV, Gemini TV,\n" +
                "ETV, News 18, Discovery, Animal\n" +
                "Planet, TLC, Aaj Tak, Headlines\n" +
                "Today, NDTV, ABP News, Star Jalsha,\n" +
                "Star Pravah, K TV, Pogo, Nick, onam\n" +
                "programmes\n" +
                "Cartoon Network, Toonami, MTV,\n" +
                "Food Food, Raj TV, PTC and many\n" +
                "more channels.";
        // Starts with a heading and a list of names one per line. It then switches to hard-wrapped
        // prose and ends on a dash-prefixed list of two entries.
        String s10=" All Shows\n" +
                "1760 Saasumaa\n" +
                "1760 Sasubai\n" +
                "2MAD\n" +
                "Aa Family Comedy Che\n" +
                "Aaj Kay Special\n" +
                "Aali Lahar Kela Kahar\n" +
                "Aamchya Gharaat Sunbai Jorat\n" +
                "Aawaz\n" +
                "Abbulish\n" +
                "Agnisakshi\n" +
                "Live Chingari show Tv Guide is a tutorial\n" +
                "and guide application that teach you\n" +
                "how to Watch Live TV, Movies, Live ISL\n" +
                "channels, Live big boss, Kids Shows,\n" +
                "News, Comedy Clips, Catch-up,\n" +
                "Video on Demand (VOD), Originals,\n" +
                "Music and much more in all different\n" +
                "languages - English, Arabic, French,\n" +
                "Spanish, Russian, Japanese, Korean,\n" +
                "Chinese, Urdu, Hindi, Tamil, Telugu,\n" +
                "Malayalam and Kannada. View it\n" +
                "anytime, anywhere on your Anroid\n" +
                "Mobile.\n" +
                "Note (Make sure you have the\n" +
                "following for the working of this app):\n" +
                "- Active internet connection\n" +
                "- External video player to watch live streams.";
        // Three sections, each opened by a line ending in a colon. The text is hard-wrapped,
        // including one word split with a hyphen across two lines.
        String s11="Music:\n" +
                "Music lovers rejoice: Watch MTV\n" +
                "Unplugged, Coke Studio, Rising Star\n" +
                "and more!\n" +
                "Regional TV Shows:\n" +
                "Fans can enjoy regional favourites like\n" +
                "Color's Kannada's Agnisakshi, Radha\n" +
                "Ramana, Seetha Vallabha, Lakshmi\n" +
                "Baramma, Mangala Gowri Maduve,\n" +
                "Maja Talkies S02; Colors Marathi's\n" +
                "Bigg Boss Marathi, He Mann Baware,\n" +
                "Ghadge & Suun; Colors Gujarati's\n" +
                "Rasoi Show, Savaaj; Colors Bangla's\n" +
                "Resham Jhanpi and Ki Kore Toke\n" +
                "Bolbo\n" +
                "Extras and Exclusive content:\n" +
                "Besides full episodes, Chingari has\n" +
                "short-format entertainment which in-\n" +
                "clude mini clips, promos, mashups &\n" +
                "playlists, music videos, etc. A special\n" +
                "version of this is Unseen Undekha - a\n" +
                "collection of behind-the-scenes clips\n" +
                "from reality shows like Roadies, Bigg\n" +
                "Boss and other reality shows released\n" +
                "exclusively.";
        // The order of these adds fixes the indices used by the items below; reordering them pairs
        // headings with the wrong bodies.
        contents.add(s1);
        contents.add(s2);
        contents.add(s3);
        contents.add(s4);
		contents.add(s5);
        contents.add(s6);
        contents.add(s7);
        contents.add(s8);
        contents.add(s9);
        contents.add(s10);
        // After this add, contents has eleven entries, at indices 0 to 10.
        contents.add(s11);
		
        // contents must already hold all eleven strings here; with fewer, get(i) throws
        // IndexOutOfBoundsException.
        items.add(new TipsItem("Welcome to Free Snake Short Video For Status Status ","",contents.get(0)));
        items.add(new TipsItem("Introduction","",contents.get(1)));
        // Heading for index 2, the third prose body, s3.
        items.add(new TipsItem("Programming","",contents.get(2)));
		// Index 3 is the channel list s4, shown with its own line breaks.
		items.add(new TipsItem("Channels","",contents.get(3)));
        // Index 4 is s5, the list that starts with a newline, so this body opens on a blank line.
        items.add(new TipsItem("Snake Short Video For Status Status  Originals","",contents.get(4)));
        items.add(new TipsItem("Snake Short Video For Status Status  Fun","",contents.get(5)));
        // Item 6 takes s7, the text that begins with a question.
        items.add(new TipsItem("Platform","",contents.get(6)));
        items.add(new TipsItem("Compatibility","",contents.get(7)));
        // These three headings share a prefix and differ in their suffix; the first has two spaces
        // after the colon, the others one.
        items.add(new TipsItem("Snake Short Video For Status Status :  Free 2020-1","",contents.get(8)));
        items.add(new TipsItem("Snake Short Video For Status Status : Free 2020-2","",contents.get(9)));
		// The last item uses index 10, the final valid index of contents.
		items.add(new TipsItem("Snake Short Video For Status Status : Free 2020-3","",contents.get(10)));
    }

}
