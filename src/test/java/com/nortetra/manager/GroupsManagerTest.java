package com.nortetra.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.nortetra.Clients;
import com.nortetra.GameClient;
import com.nortetra.action.group.ChangeGroupPostMessageAction;
import com.nortetra.action.group.ConfirmInviteGroupMessageAction;
import com.nortetra.action.group.CreateGroupMessageAction;
import com.nortetra.action.group.DisbandGroupMessageAction;
import com.nortetra.action.group.FindGroupMessageAction;
import com.nortetra.action.group.GroupMemberMessageAction;
import com.nortetra.action.group.InviteGroupMessageAction;
import com.nortetra.action.group.MyGroupMessageAction;
import com.nortetra.action.grouptheme.CreateThemeMessageAction;
import com.nortetra.action.grouptheme.DeleteReplyItemMessageAction;
import com.nortetra.action.grouptheme.DeleteThemeMessageAction;
import com.nortetra.action.grouptheme.EditorThemeMessageAction;
import com.nortetra.action.grouptheme.GroupThemeMessageAction;
import com.nortetra.action.grouptheme.PraiseThemeMessageAction;
import com.nortetra.action.grouptheme.ReplyThemeMessageAction;
import com.nortetra.action.grouptheme.ThemeDetailMessageAction;
import com.nortetra.action.system.SystemMessageAction;
import com.nortetra.client.NewHttpClientManager;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.group.AddGroupMessage;
import com.nortetra.message.group.ChangeGroupPostMessage;
import com.nortetra.message.group.ConfirmInviteGroupMessage;
import com.nortetra.message.group.CreateGroupMessage;
import com.nortetra.message.group.DisbandGroupMessage;
import com.nortetra.message.group.FindGroupMessage;
import com.nortetra.message.group.GroupMemberMessage;
import com.nortetra.message.group.InviteGroupMessage;
import com.nortetra.message.group.MyGroupMessage;
import com.nortetra.message.grouptheme.CreateThemeMessage;
import com.nortetra.message.grouptheme.DeleteReplyItemMessage;
import com.nortetra.message.grouptheme.DeleteThemeMessage;
import com.nortetra.message.grouptheme.EditorThemeMessage;
import com.nortetra.message.grouptheme.GroupThemeMessage;
import com.nortetra.message.grouptheme.PraiseThemeMessage;
import com.nortetra.message.grouptheme.ReplyThemeMessage;
import com.nortetra.message.grouptheme.ThemeDetailMessage;
import com.nortetra.pojo.Group;
import com.nortetra.pojo.GroupTheme;
import com.nortetra.pojo.ThemeItem;
import com.nortetra.pojo.User;
import com.nortetra.pojo.UserGroup;
import com.nortetra.pojo.system.RequestGroupSystemInfo;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GroupsManagerTest {
	private static final Object NONE = "none";
	private final BlockingQueue<Object> got = new LinkedBlockingQueue<Object>();
	private StubServer server;

	@Before
	public void callbacks() throws Exception {
		server = StubServer.shared();
		MyGroupMessageAction.getInstance().setGetMyGroupDoImpl(this::put);
		CreateGroupMessageAction.getInstance().setCreateGroupDoImpl(this::put);
		FindGroupMessageAction.getInstance().setFindGroupDo(this::put);
		SystemMessageAction.getInstance().setSystemInfoDoImpl(this::put);
		InviteGroupMessageAction.getInstance().setInviteGroupDoImpl(this::put);
		InviteGroupMessageAction.getInstance().setReceiveGroupDoImpl((groupId, msg) -> put(groupId));
		ConfirmInviteGroupMessageAction.getInstance().setConfirmGroupImpl(this::put);
		ChangeGroupPostMessageAction.getInstance().setChangePostDoImpl(this::put);
		ChangeGroupPostMessageAction.getInstance().setReceiveChangePostDoImpl((groupId, post) -> put(Arrays.asList(groupId, post)));
		DisbandGroupMessageAction.getInstance().setQuitGroupDoImpl(this::put);
		GroupMemberMessageAction.getInstance().setGroupMemberDoImpl((groupId, online, members) -> put(members));
		GroupThemeMessageAction.getInstance().setGroupThemeImpl(this::put);
		CreateThemeMessageAction.getInstance().setCreateThemeImpl(this::put);
		ReplyThemeMessageAction.getInstance().setReplyThemeImpl(this::put);
		ThemeDetailMessageAction.getInstance().setThemeDetailDoImpl(this::put);
		DeleteReplyItemMessageAction.getInstance().setDeleteReplyDoImpl(this::put);
		PraiseThemeMessageAction.getInstance().setPraiseThemeDoImpl(this::put);
		EditorThemeMessageAction.getInstance().setEditorThemeDoImpl(this::put);
		DeleteThemeMessageAction.getInstance().setDeleteThemeDoImpl(this::put);
	}

	/** Leaves no user logged in for the tests that follow. */
	@After
	public void logOut() throws Exception {
		as(null);
	}

	@Test
	public void applyInviteAcceptChangePostAndQuit() throws Exception {
		GroupsManager groups = GroupsManager.getInstance();
		User owner = as("group-owner");
		int g = createGroup(owner, "Drifters");
		assertEquals(0, groups.getGroupById(g).getPostType());

		User member = as("group-member");
		send(new FindGroupMessage());
		boolean found = false;
		for (Group group : this.<List<Group>>take()) {
			found |= group.getId() == g;
		}
		assertTrue(found);
		AddGroupMessage apply = new AddGroupMessage();
		apply.setUserId(member.getId());
		apply.setGroupId(g);
		int applied = server.calls("47").size();
		send(apply);
		Clients.arrived(server, "47", applied);

		// the chairman's heartbeat brings the application; the chairman invites the applicant
		as("group-owner");
		RequestGroupSystemInfo request = take();
		assertEquals(member.getId(), request.getRequestId());
		assertEquals(g, request.getGroupId());
		InviteGroupMessage invite = new InviteGroupMessage();
		invite.setInviteId(owner.getId());
		invite.setReceiveId(request.getRequestId());
		invite.setGroupId(g);
		send(invite);
		assertTrue(this.<String>take().contains("Drifters"));

		// the invitee's heartbeat brings the invitation (state 2); accepting adds the group
		as("group-member");
		assertEquals(g, (int) take());
		myGroups(member);
		ConfirmInviteGroupMessage accept = new ConfirmInviteGroupMessage();
		accept.setUserId(member.getId());
		accept.setGroupId(g);
		accept.setIsAgree((byte) 0);
		send(accept);
		UserGroup joined = take();
		assertEquals(g, joined.getGroup().getId());
		assertSame(joined, groups.getGroupById(g));

		as("group-owner");
		myGroups(owner);
		ChangeGroupPostMessage post = new ChangeGroupPostMessage();
		post.setUserId(owner.getId());
		post.setGroupId(g);
		post.setMemberId(member.getId());
		post.setPostType(1);
		send(post);
		assertEquals(1, (int) take());
		GroupMemberMessage members = new GroupMemberMessage();
		members.setGroupId(g);
		send(members);
		List<UserGroup> list = take();
		assertEquals(Arrays.asList(owner.getId(), member.getId()), Arrays.asList(list.get(0).getUserId(), list.get(1).getUserId()));
		assertEquals(Arrays.asList(0, 1), Arrays.asList(list.get(0).getPostType(), list.get(1).getPostType()));
		assertEquals(owner.getId(), list.get(0).getUser().getId());
		assertNull(list.get(1).getUser());

		// the member's heartbeat brings the new post (state 2); then the member quits
		as("group-member");
		assertEquals(Arrays.asList(g, 1), take());
		myGroups(member);
		assertEquals(1, groups.getGroupById(g).getPostType());
		DisbandGroupMessage quit = new DisbandGroupMessage();
		quit.setUserId(member.getId());
		quit.setGroupId(g);
		send(quit);
		assertEquals(1, (int) take());
		assertNull(groups.getGroupById(g));
	}

	@Test
	public void forumThemesRepliesPraiseEditAndDelete() throws Exception {
		GroupsManager groups = GroupsManager.getInstance();
		User user = as("group-forum");
		int g = createGroup(user, "Pit lane");
		CreateThemeMessage create = new CreateThemeMessage();
		create.setUserId(user.getId());
		create.setGroupId(g);
		create.setTitle("Best lap");
		create.setContent("Share yours");
		send(create);
		int themeId = this.<GroupTheme>take().getId();
		GroupThemeMessage themes = new GroupThemeMessage();
		themes.setGroupId(g);
		send(themes);
		assertTrue(this.<List<GroupTheme>>take().contains(groups.getThemeById(themeId)));

		reply(user, themeId, 0, "1:02");
		reply(user, themeId, groups.getThemeById(themeId).getReplies().get(0).getId(), "1:01");
		ThemeDetailMessage detail = new ThemeDetailMessage();
		detail.setUserId(user.getId());
		detail.setThemeId(themeId);
		send(detail);
		GroupTheme theme = take();
		assertSame(groups.getThemeById(themeId), theme);
		ThemeItem first = theme.getReplies().get(0);
		assertEquals(Arrays.asList(1, "1:02", 1, "1:01"), Arrays.asList(theme.getReplies().size(), first.getContent(),
				first.getThemeItems().size(), first.getThemeItems().get(0).getContent()));

		// deleting the nested reply takes it out of the tree
		DeleteReplyItemMessage delete = new DeleteReplyItemMessage();
		delete.setUserId(user.getId());
		delete.setReplyId(first.getThemeItems().get(0).getId());
		send(delete);
		assertEquals(1, (int) take());
		assertTrue(first.getThemeItems().isEmpty());

		PraiseThemeMessage praise = new PraiseThemeMessage();
		praise.setUserId(user.getId());
		praise.setThemeId(themeId);
		send(praise);
		assertEquals(1, (int) take());
		assertEquals(1, theme.getPraiseNum());

		EditorThemeMessage edit = new EditorThemeMessage();
		edit.setUserId(user.getId());
		edit.setThemeId(themeId);
		edit.setTitle("Best lap, dry");
		edit.setContent("Dry track only");
		send(edit);
		assertEquals(1, (int) take());
		assertEquals("Best lap, dry", theme.getTitle());

		DeleteThemeMessage drop = new DeleteThemeMessage();
		drop.setUserId(user.getId());
		drop.setThemeId(themeId);
		send(drop);
		assertEquals(1, (int) take());
		assertNull(groups.getThemeById(themeId));
	}

	@Test
	public void refusedCreationsStillReachTheGame() throws Exception {
		User user = as("group-refused");
		myGroups(user);
		int before = GroupsManager.getInstance().getMyGroups().size();
		CreateGroupMessage group = new CreateGroupMessage();
		group.setUserId(user.getId());
		group.setName(" ");
		send(group);
		assertEquals(0, (int) take());
		assertEquals(before, GroupsManager.getInstance().getMyGroups().size());

		CreateThemeMessage theme = new CreateThemeMessage();
		theme.setUserId(user.getId());
		theme.setGroupId(-1);
		theme.setTitle("Not a member");
		theme.setContent("-");
		send(theme);
		assertSame(NONE, take());
		assertNull(GroupsManager.getInstance().getGroupTheme(-1));
	}

	/** Logs the current user out (once the stand-in has seen it) and, with a mac, logs in that device's user. */
	private User as(String mac) throws Exception {
		GameClient client = Clients.loggedOut(server);
		if (mac == null) {
			return null;
		}
		final BlockingQueue<Long> login = new LinkedBlockingQueue<Long>();
		client.setInfo(mac, client.GAME_ID, client.APP_ID);
		client.callBack_LoginMac(login::add);
		client.loginMac();
		assertNotNull(login.poll(10, TimeUnit.SECONDS));
		return client.getUser();
	}

	/** My groups (29), which the manager is initialised from; then creates a group (31) and gives its id. */
	private int createGroup(User user, String name) throws Exception {
		myGroups(user);
		assertTrue(GroupsManager.getInstance().isInit());
		CreateGroupMessage create = new CreateGroupMessage();
		create.setUserId(user.getId());
		create.setName(name);
		create.setIntroduction("Racing team");
		send(create);
		assertEquals(1, (int) take());
		List<UserGroup> mine = GroupsManager.getInstance().getMyGroups();
		return mine.get(mine.size() - 1).getGroup().getId();
	}

	private void myGroups(User user) throws Exception {
		MyGroupMessage my = new MyGroupMessage();
		my.setUserId(user.getId());
		send(my);
		List<UserGroup> mine = take();
		assertSame(GroupsManager.getInstance().getMyGroups(), mine);
	}

	/** Replies (21) to the theme (parentId 0) or to one of its replies. */
	private void reply(User user, int themeId, int parentId, String content) throws Exception {
		ReplyThemeMessage reply = new ReplyThemeMessage();
		reply.setUserId(user.getId());
		reply.setThemeId(themeId);
		reply.setParentId(parentId);
		reply.setContent(content);
		send(reply);
		assertEquals(1, (int) take());
	}

	private void send(AbstractMessage message) {
		NewHttpClientManager.getInstance().sendMsg(message);
	}

	private void put(Object o) {
		got.add(o == null ? NONE : o);
	}

	@SuppressWarnings("unchecked")
	private <T> T take() throws InterruptedException {
		Object o = got.poll(10, TimeUnit.SECONDS);
		assertNotNull("no answer", o);
		return (T) o;
	}

	/** Waits until the stand-in has got one more message of this id (those whose answer calls nothing back). */
}
